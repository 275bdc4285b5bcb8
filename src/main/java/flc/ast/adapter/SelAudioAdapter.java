package flc.ast.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.kkgjx.zcaes.R;

import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {

    public SelAudioAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioBean item) {
        CheckedTextView row = holder.getView(R.id.tvName);
        row.setText(item.getName());
        row.setChecked(item.isSelected());
    }
}
