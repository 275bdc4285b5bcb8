package flc.ast.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.kkgjx.zcaes.R;

import stark.common.basic.utils.ContactUtil.ContactInfo;

public class ContactsAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {

    public ContactsAdapter() {
        super(R.layout.item_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, ContactInfo item) {
        CheckedTextView row = holder.getView(R.id.tvName);
        row.setText(item.getName() + "\n" + item.getPhone());
        row.setChecked(item.isSelected());
    }
}
