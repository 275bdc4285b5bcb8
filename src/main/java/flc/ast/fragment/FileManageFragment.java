/*
 * Storage dashboard with shortcuts to four file tools. initData shows internal storage totals and
 * used percent, then getSdData does the same for the first SD-card StatFs or reports that none was
 * found. Taps on the compress and privacy icons open their activities directly. The two PDF
 * conversions first request a permission and open only from the onGranted callback.
 */
package flc.ast.fragment;

import android.os.StatFs;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import flc.ast.activity.FileCompressActivity;
import flc.ast.activity.PdfConvertPicActivity;
import flc.ast.activity.PicConvertPdfActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.databinding.FragmentFileManageBinding;

import glxx.kkgjx.zcaes.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class FileManageFragment extends BaseNoModelFragment<FragmentFileManageBinding> {

    @Override
    public void initData() {
        StatFs internalMem = StorageUtil.getInternalMemory();
        // Used percent is (total - available) * 100 / total in float, then rounded: 64 GB total
        // with 16 GB free gives 48 * 100 / 64 = 75. The 100.0f keeps the division from truncating
        // as integer math.
        int percent = Math.round((internalMem.getTotalBytes() - internalMem.getAvailableBytes()) * 100.0f / internalMem.getTotalBytes());
        // byte2FitMemorySize picks the fitting unit and shows zero decimal places.
        mDataBinding.tvInternalTotal.setText(getString(R.string.all_text) + ConvertUtils.byte2FitMemorySize(internalMem.getTotalBytes(), 0));
        mDataBinding.pbInternal.setProgress(percent);
        mDataBinding.tvInternalPercent.setText(percent + getString(R.string.unit_percent));

        getSdData();
    }

    private void getSdData() {
        // Only the first StatFs returned is shown. A null or empty list counts as no card: the
        // capacity text, bar and tvSdTitle are hidden, and tvSdPercent carries the notice instead
        // of a percent.
        List<StatFs> stats = StorageUtil.getSDCardMemory(mContext);
        boolean isEmpty = null == stats || stats.size() == 0;
        if (isEmpty) {
            mDataBinding.tvSdPercent.setText(getString(R.string.sd_card_not_detected));
            mDataBinding.tvSdTotal.setVisibility(View.GONE);
            mDataBinding.pbSd.setVisibility(View.GONE);
            mDataBinding.tvSdTitle.setVisibility(View.GONE);
        } else {
            StatFs fsMem = stats.get(0);
            // Same rounding as the internal figure.
            int percent = Math.round((fsMem.getTotalBytes() - fsMem.getAvailableBytes()) * 100.0f / fsMem.getTotalBytes());
            mDataBinding.tvSdTotal.setText(getString(R.string.all_text) + ConvertUtils.byte2FitMemorySize(fsMem.getTotalBytes(), 0));
            mDataBinding.pbSd.setProgress(percent);
            mDataBinding.tvSdPercent.setText(percent + getString(R.string.unit_percent));
        }
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> to = null;
        switch (v.getId()) {
            case R.id.ivFileCompress:
                to = FileCompressActivity.class;
                break;
            case R.id.ivFilePrivacy:
                to = PrivacyFileActivity.class;
                break;
            case R.id.ivPdfConvertPic:
                // These two cases return at once; their activity starts only when the permission
                // callback reports it granted.
                getManagePermission();
                return;
            case R.id.ivPicConvertPdf:
                getPicturePermission();
                return;
            default:
                return;
        }
        // Reached only for compress and privacy, the two cases that set to.
        startActivity(to);
    }

    private void getManagePermission() {
        // Requests all-files storage access with an explanation string; only onGranted is
        // overridden, so this code opens nothing on denial.
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_manage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(PdfConvertPicActivity.class);
                    }
                }).request();
    }

    private void getPicturePermission() {
        // The permission name is passed to StkPermissionHelper as written.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_picture_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(PicConvertPdfActivity.class);
                    }
                }).request();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // The four icons handled in onClickCallback.
        mDataBinding.ivPdfConvertPic.setOnClickListener(this);
        mDataBinding.ivPicConvertPdf.setOnClickListener(this);
        mDataBinding.ivFileCompress.setOnClickListener(this);
        mDataBinding.ivFilePrivacy.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_file_manage;
    }

}
