/*
 * Picture grid adapter for the transfer picker: each item_picture cell loads its image from the
 * item's content URI and is framed in blue while the item is checked.
 */
package flc.ast.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import glxx.kkgjx.zcaes.R;

import n3.MediaUtil.Item;

public class SelPictureAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public SelPictureAdapter() {
        super(R.layout.item_picture);
    }

    @Override
    protected void convert(BaseViewHolder holder, Item item) {
        ImageView picture = holder.getView(R.id.ivPicture);
        picture.setImageURI(Uri.parse(item.getUri()));
        // 0 is fully transparent ARGB, so an unchecked cell shows no frame; 0xFF1E88E5 is an
        // opaque blue.
        picture.setBackgroundColor(item.isChecked() ? 0xFF1E88E5 : 0);
    }
}
