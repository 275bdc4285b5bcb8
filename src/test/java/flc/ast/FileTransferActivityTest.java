package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.MediaStore.*;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.*;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelPictureAdapter;
import glxx.kkgjx.zcaes.R;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import y3.c_2;

@RunWith(RobolectricTestRunner.class)
public class FileTransferActivityTest {

    private static final Map<Uri, Object[][]> ROWS = new HashMap<>();
    private static final String PICTURE = "1|a.jpg|content://media/external/images/media/7|100";
    private FileTransferActivity activity;

    /** The device's media store and contacts: each URI answers with the rows put for it. */
    public static class FakeProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Arrays.stream(ROWS.getOrDefault(uri, new Object[0][])).forEach(cursor::addRow);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Robolectric.setupContentProvider(FakeProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(FakeProvider.class, ContactsContract.AUTHORITY);
        ROWS.clear();
    }

    /** Opens the transfer screen with these rows at uri and returns the list of the picker at tab. */
    private RecyclerView open(int tab, Uri uri, Object[]... rows) {
        ROWS.put(uri, rows);
        activity = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        return show(tab);
    }

    private RecyclerView show(int tab) {
        ((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rvList);
    }

    private void assertEmpty(RecyclerView list) {
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, ((View) list.getParent()).findViewById(R.id.tvEmpty).getVisibility());
    }

    /** Taps the row, then checks the count shown and the selection, each pick as type|name|path|size. */
    private void tap(RecyclerView list, int row, String... picks) {
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).performClick();
        assertEquals("Selected: " + picks.length, ((TextView) activity.findViewById(R.id.tvCount)).getText());
        assertEquals(String.join(",", picks), c_2.a().a.stream().map(bean -> bean.getType() + "|" + bean.getName()
                + "|" + bean.getPath() + "|" + bean.getSize()).collect(Collectors.joining(",")));
    }

    @Test
    public void picturesInFourColumnsArePickedAndUnpicked() {
        assertEmpty(open(0, Images.Media.EXTERNAL_CONTENT_URI));
        RecyclerView list = open(0, Images.Media.EXTERNAL_CONTENT_URI, new Object[]{6L, "b.jpg", 9L}, new Object[]{7L, "a.jpg", 100L});
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        tap(list, 1, PICTURE);
        tap(list, 1);
    }

    @Test
    public void audioTracksArePickedAndUnpicked() {
        assertEmpty(open(1, Audio.Media.EXTERNAL_CONTENT_URI));
        RecyclerView list = open(1, Audio.Media.EXTERNAL_CONTENT_URI, new Object[]{3L, "song.mp3", 4000L});
        tap(list, 0, "3|song.mp3|content://media/external/audio/media/3|4000");
        tap(list, 0);
    }

    @Test
    public void installedAppsButSystemAppsArePickedAfterTheLoadingDialog() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[1234]);
        install("com.example.notes", "Notes", apk, 0);
        install("com.example.system", "System", apk, ApplicationInfo.FLAG_SYSTEM);
        RecyclerView list = open(2, Uri.EMPTY);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getChildCount()); // this app and Notes
        tap(list, 1, "4|Notes|com.example.notes|1234");
        tap(list, 1);
    }

    private void install(String name, String label, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void contactsAddUpWithPicturesAndMarksSurviveATabSwitch() {
        assertEmpty(open(3, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
        ROWS.put(Images.Media.EXTERNAL_CONTENT_URI, new Object[][]{{7L, "a.jpg", 100L}});
        RecyclerView contacts = open(3, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new Object[]{"Ann", "5551234"});
        tap(contacts, 0, "5|Ann|5551234|7");
        RecyclerView pictures = show(0);
        tap(pictures, 0, "5|Ann|5551234|7", PICTURE);
        show(3);
        tap(contacts, 0, PICTURE);
        assertTrue(((SelPictureAdapter) show(0).getAdapter()).getItem(0).isChecked());
    }
}
