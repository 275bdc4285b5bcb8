package flc.ast;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.*;
import flc.ast.activity.*;
import glxx.kkgjx.zcaes.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    private void start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the view and returns the intent of the activity it started, if any. */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks the entry and checks that it opens the tool's screen, titled with the tool's name. */
    private void assertOpens(int id, Class<? extends Activity> tool, int title) {
        Intent intent = click(id);
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        assertEquals(app.getString(title), Robolectric.buildActivity(tool, intent).setup().get().getTitle());
    }

    /** Checks a storage block: total text, bar and percent text. */
    private void assertStorage(int total, int bar, int percent, String totalText, int used) {
        assertEquals(totalText, ((TextView) home.findViewById(total)).getText().toString());
        assertEquals(used, ((ProgressBar) home.findViewById(bar)).getProgress());
        assertEquals(used + "%", ((TextView) home.findViewById(percent)).getText().toString());
    }

    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void launcherSwitchesTabsAndOpensTransferOnceEveryPermissionIsHeld() {
        start();
        assertTrue(home.findViewById(R.id.ivTurntable).isShown());
        assertFalse(home.findViewById(R.id.ivFileCompress).isShown());
        click(R.id.rbFile);
        assertFalse(home.findViewById(R.id.ivTurntable).isShown());
        assertTrue(home.findViewById(R.id.ivFileCompress).isShown());
        shadowOf(app).grantPermissions(READ_CONTACTS, READ_MEDIA_IMAGES, READ_MEDIA_AUDIO);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.btnTransfer).getAction());
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
        assertEquals(FileTransferActivity.class.getName(), click(R.id.btnTransfer).getComponent().getClassName());
    }

    @Test
    public void toolMenuSeedsPresetsOnceAndOpensEachTool() {
        start();
        SharedPreferences prefs = app.getSharedPreferences("stark", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("TURNTABLE_IS_INIT", false));
        assertEquals("What to eat,Noodles,Rice,Pizza\nYes or no,Yes,No", prefs.getString("TURNTABLE_DATA", null));
        prefs.edit().putString("TURNTABLE_DATA", "edited").apply();
        start();
        assertEquals("edited", prefs.getString("TURNTABLE_DATA", null));
        assertOpens(R.id.ivTurntable, TurntableActivity.class, R.string.turntable);
        assertOpens(R.id.tvTranslator, TranslateActivity.class, R.string.translator);
        assertOpens(R.id.tvCalculator, CalculatorActivity.class, R.string.calculator);
        assertOpens(R.id.tvFlashlight, FlashlightActivity.class, R.string.flashlight);
        assertOpens(R.id.tvNoiseDetection, NoiseActivity.class, R.string.noise_detection);
    }

    @Test
    public void fileManagerShowsStorageAndOpensToolsOnceTheirPermissionIsHeld() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 256, 64, 64);
        start();
        assertStorage(R.id.tvInternalTotal, R.id.pbInternal, R.id.tvInternalPercent, "Total: 1MB", 75);
        assertEquals("SD card not detected", ((TextView) home.findViewById(R.id.tvSdPercent)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.tvSdTotal).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.pbSd).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvSdTitle).getVisibility());

        File card = new File(app.getCacheDir(), "card");
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("card", card,
                "SD", android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsRemovable(true).build());
        ShadowStatFs.registerStats(card, 512, 256, 256);
        ShadowEnvironment.addExternalDir("storage");
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        start();
        assertStorage(R.id.tvSdTotal, R.id.pbSd, R.id.tvSdPercent, "Total: 2MB", 50);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvSdTitle).getVisibility());

        click(R.id.rbFile);
        assertOpens(R.id.ivFileCompress, FileCompressActivity.class, R.string.file_compress);
        assertOpens(R.id.ivFilePrivacy, PrivacyFileActivity.class, R.string.file_privacy);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, click(R.id.ivPdfConvertPic).getAction());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(R.id.ivPicConvertPdf).getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
        assertOpens(R.id.ivPdfConvertPic, PdfConvertPicActivity.class, R.string.pdf_convert_pic);
        assertOpens(R.id.ivPicConvertPdf, PicConvertPdfActivity.class, R.string.pic_convert_pdf);
    }
}
