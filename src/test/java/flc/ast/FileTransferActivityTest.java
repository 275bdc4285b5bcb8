package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.*;
import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import glxx.kkgjx.zcaes.R;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import y3.c_2;

@RunWith(RobolectricTestRunner.class)
public class FileTransferActivityTest {

    private static final Map<Uri, Object[][]> ROWS = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private FileTransferActivity activity;

    /** Stands in for the media store and contacts: answers each URI with the rows put for it. */
    public static class FakeProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS.getOrDefault(uri, new Object[0][])) {
                cursor.addRow(row);
            }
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

    private void rows(Uri uri, Object[]... rows) {
        ROWS.put(uri, rows);
    }

    private RecyclerView open(int tab, int index) {
        activity = Robolectric.buildActivity(FileTransferActivity.class).setup().get();
        return show(tab, index);
    }

    /** Switches to the tab and returns the list of the picker at index. */
    private RecyclerView show(int tab, int index) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().getFragments().get(index).getView().findViewById(R.id.rvList);
    }

    private void assertEmpty(RecyclerView list) {
        assertEquals(View.GONE, list.getVisibility());
        assertTrue(((View) list.getParent()).findViewById(R.id.tvEmpty).isShown());
    }

    /** Taps the row, then checks the count shown and, if given, the newest entry: type|name|path|size. */
    private void tap(RecyclerView list, int position, int count, String... newest) {
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(position).performClick();
        assertEquals("Selected: " + count, ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        List<SelectFileBean> picked = c_2.a().a;
        if (newest.length > 0) {
            SelectFileBean bean = picked.get(picked.size() - 1);
            assertEquals(newest[0], bean.getType() + "|" + bean.getName() + "|" + bean.getPath() + "|" + bean.getSize());
        }
    }

    @Test
    public void picturesInFourColumnsArePickedAndUnpicked() {
        assertEmpty(open(R.id.rbPicture, 0));
        rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new Object[]{7L, "a.jpg", 100L}, new Object[]{8L, "b.jpg", 200L});
        RecyclerView list = open(R.id.rbPicture, 0);
        assertEquals(4, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        tap(list, 1, 1, "1|b.jpg|content://media/external/images/media/8|200");
        tap(list, 1, 0);
    }

    @Test
    public void audioTracksArePickedAndUnpicked() {
        assertEmpty(open(R.id.rbAudio, 1));
        rows(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new Object[]{3L, "song.mp3", 4000L});
        RecyclerView list = open(R.id.rbAudio, 1);
        tap(list, 0, 1, "3|song.mp3|content://media/external/audio/media/3|4000");
        tap(list, 0, 0);
    }

    @Test
    public void installedAppsButSystemAppsArePicked() throws Exception {
        File apk = new File(app.getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[1234]);
        install("com.example.notes", "Notes", apk, 0);
        install("com.example.system", "System", apk, ApplicationInfo.FLAG_SYSTEM);
        RecyclerView list = open(R.id.rbApp, 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getChildCount()); // this app and Notes
        tap(list, 1, 1, "4|Notes|com.example.notes|1234");
        tap(list, 1, 0);
    }

    private void install(String name, String label, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void contactsAddUpWithOtherPicksAndMarksSurviveATabSwitch() {
        assertEmpty(open(R.id.rbContacts, 3));
        rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new Object[]{7L, "a.jpg", 100L});
        rows(Phone.CONTENT_URI, new Object[]{"Ann", "5551234"});
        tap(open(R.id.rbPicture, 0), 0, 1);
        tap(show(R.id.rbContacts, 3), 0, 2, "5|Ann|5551234|7");
        RecyclerView pictures = show(R.id.rbPicture, 0);
        assertTrue(((SelPictureAdapter) pictures.getAdapter()).getItem(0).isChecked());
        tap(pictures, 0, 1);
    }
}
