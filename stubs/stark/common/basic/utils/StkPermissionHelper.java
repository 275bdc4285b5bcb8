// Stand-in for the stark framework's StkPermissionHelper: runs the callback once the permissions
// are held, else says why they are needed and opens the settings page that grants them.
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return new StkPermissionHelper(null);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        Context context = Utils.getApp();
        if (mPermissions == null ? Environment.isExternalStorageManager() : isGranted(context)) {
            mCallback.onGranted();
            return;
        }
        Toast.makeText(context, mDesc, Toast.LENGTH_LONG).show();
        String action = mPermissions == null ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        context.startActivity(new Intent(action, Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private boolean isGranted(Context context) {
        for (String permission : mPermissions) {
            String[] held = permission.equals("stark.permission.ACCESS_IMAGE_VIDEO")
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{permission};
            for (String p : held) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
