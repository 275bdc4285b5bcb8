package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAppBinding;

import glxx.kkgjx.zcaes.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import y3.Selection;

/**
 * Lists installed non-system apps for selection. Each picked app is mirrored as a type-4 entry in
 * mInstance.files, keyed by its package name.
 */
public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {

    private Selection mInstance;
    private AppAdapter appAdapter;

    /**
     * Flips the tapped row, then keeps mInstance.files in step with it. An entry whose path equals
     * the package name is removed, otherwise a new one is added. The activity's count is refreshed
     * either way.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        appAdapter.getItem(position).setSelected(!appAdapter.getItem(position).isSelected());
        appAdapter.notifyDataSetChanged();
        boolean isSel = false;
        int i = -1;
        int index = 0;
        // Linear scan that stops at the first match. Only one entry per package is removed, so
        // duplicates are never added here.
        for (SelectFileBean mDatum : mInstance.files) {
            i++;
            if (appAdapter.getItem(position).pkgName.equals(mDatum.getPath())) {
                isSel = true;
                index = i;
                break;
            }
        }
        if (isSel) {
            mInstance.files.remove(index);
        } else {
            SelectFileBean appBean = new SelectFileBean();
            appBean.setType(4);
            appBean.setName(AppUtils.getAppName(appAdapter.getItem(position).pkgName));
            appBean.setPath(appAdapter.getItem(position).pkgName);
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(appAdapter.getItem(position).pkgName);
            // Size is the byte length of this package's APK file.
            // File.length() gives 0 when that file does not exist.
            appBean.setSize(new File(appInfo.getPackagePath()).length());
            mInstance.files.add(appBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public void initData() {
        loadApks();
    }

    private void loadApks() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void accept(List<String> list) {
                dismissDialog(500);
                // A null or empty result shows tvEmpty and hides the list.
                if (null != list && list.size() > 0) {
                    List<ApkBean> appBeans = new ArrayList<>();
                    for (String pkg : list) {
                        ApkBean bean = new ApkBean();
                        bean.pkgName = pkg;
                        appBeans.add(bean);
                    }

                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                    appAdapter.setList(appBeans);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // Only package names are emitted here; each one is wrapped in an ApkBean in
                // accept.
                emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
            }
        });
    }

    @Override
    public void initView() {
        mInstance = Selection.getInstance();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        appAdapter = new AppAdapter();
        mDataBinding.rvList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

}
