/*
 * Launcher screen with two tab pages, the tool menu and the file manager, plus a transfer button.
 * Tabs map to ViewAnimator pages by child index, as on the transfer screen. The transfer button
 * opens FileTransferActivity only once StkPermissionHelper finds every requested permission held.
 * Otherwise the helper shows the get_transfer_permission text and opens the app's settings page.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import glxx.kkgjx.zcaes.R;

import stark.common.basic.utils.StkPermissionHelper;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ViewAnimator pages = findViewById(R.id.flContainer);
        ((RadioGroup) findViewById(R.id.rgTab)).setOnCheckedChangeListener(
                (group, checkedId) -> pages.setDisplayedChild(group.indexOfChild(group.findViewById(checkedId))));
        // stark.permission.ACCESS_IMAGE_VIDEO is not an Android permission: the helper expands it
        // into image and video reading. The tests therefore need four grants (contacts, images,
        // video and audio) before this button opens the transfer screen.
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
