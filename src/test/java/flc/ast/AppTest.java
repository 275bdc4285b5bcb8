/*
 * Robolectric tests that drive the launcher, its file tools and the transfer picker through real
 * views. Data is seeded through the shadows: MediaStore rows through the content resolver,
 * packages through the package manager, contacts through a preset cursor, and permissions through
 * grantPermissions. Each step clicks a view, runs the main looper until idle, and then checks
 * visible views, the next started intent or the shared Selection. Selection is a process-wide
 * singleton, so each transfer test relies on FileTransferActivity clearing it whenever that screen
 * is created.
 */
package flc.ast;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.*;
import android.provider.*;
import android.provider.MediaStore.*;
import android.graphics.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import flc.ast.activity.*;
import flc.ast.adapter.SelPictureAdapter;
import glxx.kkgjx.zcaes.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.*;
import java.nio.file.Files;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;
import y3.Selection;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity screen;

    /**
     * Within a test, MediaStore ids count from 1 in insertion order, which is why the expected
     * URIs end in /1 or /2.
     */
    private void insert(Uri uri, String name, long size) {
        ContentValues values = new ContentValues();
        values.put(MediaColumns.DISPLAY_NAME, name);
        values.put(MediaColumns.SIZE, size);
        app.getContentResolver().insert(uri, values);
    }

    /**
     * setup runs create, start and resume and makes the window visible, so isShown checks work;
     * the activity is kept for later lookups.
     */
    private void start(Class<? extends Activity> activity) {
        screen = Robolectric.buildActivity(activity).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Idling first lets posted work, such as permission callbacks, run. getNextStartedActivity
     * removes the intent it returns and gives null when nothing was started, so each call sees
     * only this click's intent.
     */
    private Intent click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The entry opens the tool's screen, titled with the tool's name. */
    private void assertOpens(int id, Class<? extends Activity> tool, String title) {
        Intent intent = click(id);
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        // The title is read by starting the tool with the very intent the click produced.
        assertEquals(title, Robolectric.buildActivity(tool, intent).setup().get().getTitle());
    }

    /** Also the start command: prints the launcher's texts and draws it to target/start.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void launcherSwitchesTabsAndOpensTransferOnceEveryPermissionIsHeld() throws Exception {
        start(HomeActivity.class);
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // NATIVE graphics mode makes draw produce real pixels; the target directory must already
        // exist, or FileOutputStream throws.
        shot.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/start.png"));
        // The tool menu is the first page, so its turntable picture is visible until the file tab
        // is picked.
        assertTrue(screen.findViewById(R.id.ivTurntable).isShown());
        click(R.id.rbFile);
        assertFalse(screen.findViewById(R.id.ivTurntable).isShown());
        assertTrue(screen.findViewById(R.id.ivFileCompress).isShown());
        // Images, audio and contacts are not enough: the button also needs video, which the helper
        // bundles with images, so this click opens the app's settings page instead.
        shadowOf(app).grantPermissions(READ_CONTACTS, READ_MEDIA_IMAGES, READ_MEDIA_AUDIO);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.btnTransfer).getAction());
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
        assertEquals(FileTransferActivity.class.getName(), click(R.id.btnTransfer).getComponent().getClassName());
    }

    /**
     * Walks the view tree depth first and prints the text of each visible TextView, buttons
     * included; for a leaf view the loop runs zero times.
     */
    private void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void toolMenuSeedsPresetsOnceAndOpensEachTool() {
        start(HomeActivity.class);
        // "stark" is the preferences file that SPUtil writes.
        SharedPreferences prefs = app.getSharedPreferences("stark", Context.MODE_PRIVATE);
        assertEquals("Lunch,Rice,Noodles\nYes or no,Yes,No", prefs.getString("TURNTABLE_DATA", null));
        prefs.edit().putString("TURNTABLE_DATA", "edited").apply();
        // A second start must keep the edited value, which shows that the presets are seeded only
        // once.
        start(HomeActivity.class);
        assertEquals("edited", prefs.getString("TURNTABLE_DATA", null));
        assertOpens(R.id.ivTurntable, TurntableActivity.class, "Turntable");
        assertOpens(R.id.tvTranslator, TranslateActivity.class, "Translator");
        assertOpens(R.id.tvCalculator, CalculatorActivity.class, "Calculator");
        assertOpens(R.id.tvFlashlight, FlashlightActivity.class, "Flashlight");
        assertOpens(R.id.tvNoiseDetection, NoiseActivity.class, "Noise detection");
    }

    @Test
    public void fileManagerShowsStorageAndOpensToolsOnceTheirPermissionIsHeld() {
        // ShadowStatFs uses 4096-byte blocks: 256 blocks make 1,048,576 bytes, shown as 1MB, and
        // 64 free out of 256 leave 192 used, which is 75%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 256, 64, 64);
        // Even with an external directory added, the page is expected to report no SD card and to
        // hide the SD card's bar and title.
        ShadowEnvironment.addExternalDir("storage");
        start(HomeActivity.class);
        click(R.id.rbFile);
        assertEquals("Total: 1MB 75% SD card not detected", text(R.id.tvInternalTotal) + " " + text(R.id.tvInternalPercent) + " " + text(R.id.tvSdPercent));
        assertEquals(75, ((ProgressBar) screen.findViewById(R.id.pbInternal)).getProgress());
        assertFalse(screen.findViewById(R.id.pbSd).isShown() || screen.findViewById(R.id.tvSdTitle).isShown());
        assertOpens(R.id.ivFileCompress, FileCompressActivity.class, "File compress");
        assertOpens(R.id.ivFilePrivacy, PrivacyFileActivity.class, "Privacy files");
        assertOpens(R.id.ivPdfConvertPic, PdfConvertPicActivity.class, "PDF to picture"); // Robolectric allows all-files access
        // Without image and video reading, picture-to-PDF leads to the app's settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.ivPicConvertPdf).getAction());
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        assertOpens(R.id.ivPicConvertPdf, PicConvertPdfActivity.class, "Picture to PDF");
        // Setting the all-files op to errored withdraws all-files access, so PDF-to-picture now
        // opens the all-files access settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, click(R.id.ivPdfConvertPic).getAction());
    }

    private RecyclerView open(int tab) {
        // With io work on the trampoline scheduler, lists load on the calling thread; results
        // observed on the main thread still wait for the looper, which show and tap idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A fresh start also empties the shared Selection.
        start(FileTransferActivity.class);
        return show(tab);
    }

    private RecyclerView show(int tab) {
        ((RadioGroup) screen.findViewById(R.id.rgTab)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's index must match the tab's index; the page's rvList is taken from that
        // fragment's view.
        return screen.getFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rvList);
    }

    private void assertEmpty(RecyclerView list) {
        assertFalse(list.isShown());
        assertTrue(((View) list.getParent()).findViewById(R.id.tvEmpty).isShown());
    }

    /** Taps the row; checks the count shown and the picks, each as type|name|path|size. */
    private void tap(RecyclerView list, int row, String... picks) {
        // Idling first lets pending list updates lay out rows, because the row index counts child
        // views on screen, not adapter positions.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).performClick();
        assertEquals("Selected: " + picks.length, text(R.id.tvCount));
        // Picks are listed in the order they were added; with none, both sides are the empty
        // string.
        assertEquals(String.join(",", picks), Selection.getInstance().files.stream().map(bean -> bean.getType() + "|" + bean.getName()
                + "|" + bean.getPath() + "|" + bean.getSize()).collect(Collectors.joining(",")));
    }

    @Test
    public void picturesArePickedAndUnpicked() {
        // Before any row is inserted, the picture page shows only its empty view.
        assertEmpty(open(0));
        insert(Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 100);
        insert(Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", 9);
        RecyclerView list = open(0);
        // Row 1 is b.jpg, the second insert, so its URI ends in /2.
        tap(list, 1, "1|b.jpg|content://media/external/images/media/2|9");
        // A second tap on the same row takes the pick back out.
        tap(list, 1);
    }

    @Test
    public void audioTracksArePickedAndUnpicked() {
        assertEmpty(open(1));
        insert(Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 4000);
        RecyclerView list = open(1);
        tap(list, 0, "3|song.mp3|content://media/external/audio/media/1|4000");
        tap(list, 0);
    }

    @Test
    public void installedAppsButSystemAppsArePicked() throws Exception {
        // Both test packages point at this 1234-byte file, which the pick reports as the app's
        // size.
        File apk = new File(app.getCacheDir(), "notes.apk");
        Files.write(apk.toPath(), new byte[1234]);
        // FLAG_SYSTEM is 1, so the packages are app0, a user app, and app1, a system app.
        for (int flags : new int[]{0, ApplicationInfo.FLAG_SYSTEM}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "app" + flags;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.sourceDir = apk.getPath();
            info.applicationInfo.flags = flags;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        RecyclerView list = open(2);
        assertEquals(2, list.getChildCount()); // this app and app0
        tap(list, 1, "4|app0|app0|1234");
        tap(list, 1);
    }

    @Test
    public void contactsAddUpWithPicturesAndMarksSurviveATabSwitch() {
        // The contacts page is empty until a cursor is set for the phone URI.
        assertEmpty(open(3));
        RoboCursor phones = new RoboCursor();
        phones.setResults(new Object[][]{{"Ann", "5551234"}});
        // Every query on the phone URI now gets this one-row cursor, read by column index as name,
        // then number.
        shadowOf(app.getContentResolver()).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phones);
        insert(Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", 100);
        RecyclerView contacts = open(3);
        tap(contacts, 0, "5|Ann|5551234|7");
        String picture = "1|a.jpg|content://media/external/images/media/1|100";
        // Picks from different pages add up in one Selection, in the order they were tapped.
        tap(show(0), 0, "5|Ann|5551234|7", picture);
        show(3);
        // The contacts list from before the switch is still the one shown, and a tap removes the
        // contact but keeps the picture.
        tap(contacts, 0, picture);
        // The picture's checked mark is still set after the tab switches.
        assertTrue(((SelPictureAdapter) show(0).getAdapter()).getItem(0).isChecked());
    }
}
