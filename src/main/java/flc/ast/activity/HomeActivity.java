package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import glxx.kkgjx.zcaes.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * The launcher: the tool menu and the file manager as tabs, and the entry to the file transfer.
 */
public class HomeActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initTabs();
        findViewById(R.id.btnTransfer).setOnClickListener(v -> StkPermissionHelper
                .permission(Manifest.permission.READ_CONTACTS, "stark.permission.ACCESS_IMAGE_VIDEO",
                        Manifest.permission.READ_MEDIA_AUDIO)
                .reqPermissionDesc(getString(R.string.get_transfer_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(HomeActivity.this, FileTransferActivity.class));
                    }
                }).request());
    }
}
