/*
 * Shared base of the transfer picker's list adapters: every row is the tvName CheckedTextView of
 * item_select. Subclasses only supply the row's text and whether it is ticked. convert calls both
 * hooks for each row it binds, so a changed selection appears only once that row is bound again.
 */
package flc.ast.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.kkgjx.zcaes.R;

abstract class SelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    SelectAdapter() {
        super(R.layout.item_select);
    }

    abstract String text(T item);

    abstract boolean selected(T item);

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        CheckedTextView row = holder.getView(R.id.tvName);
        row.setText(text(item));
        row.setChecked(selected(item));
    }
}
