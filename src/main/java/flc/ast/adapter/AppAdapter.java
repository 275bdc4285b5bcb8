package flc.ast.adapter;

import android.widget.CheckedTextView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ApkBean;

import glxx.kkgjx.zcaes.R;

public class AppAdapter extends BaseQuickAdapter<ApkBean, BaseViewHolder> {

    public AppAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApkBean item) {
        CheckedTextView row = holder.getView(R.id.tvName);
        row.setText(AppUtils.getAppName(item.pkgName));
        row.setChecked(item.isSelected());
    }
}
