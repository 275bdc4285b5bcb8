/*
 * Shows device images in a 4-column grid and toggles them in the shared Selection, using the same
 * click pattern as the other pickers. initView sets up the Selection and adapter. initData loads
 * images through MediaUtil in doBackground, and accept fills the grid or shows the empty view. A
 * tap flips the item's checked flag, adds or removes the type-1 entry matching its URI, and
 * reports the Selection to the host FileTransferActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentPictureBinding;

import glxx.kkgjx.zcaes.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import n3.MediaUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

import y3.Selection;

/**
 * Image picker laid out in a 4-column grid. Each pick becomes a type-1 entry in mInstance.files
 * whose path is the image URI.
 */
public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    private SelPictureAdapter pictureAdapter;
    private Selection mInstance;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This adapter's items use checked rather than selected; the flip does not consult
        // mInstance.files.
        pictureAdapter.getItem(position).setChecked(!pictureAdapter.getItem(position).isChecked());
        pictureAdapter.notifyDataSetChanged();
        boolean isSel = false;

        int i = -1;
        int index = 0;

        // Finds the first entry whose path equals this image's URI, ignoring type; index keeps its
        // position.
        for (SelectFileBean mDatum : mInstance.files) {
            i++;
            if (pictureAdapter.getItem(position).getUri().equals(mDatum.getPath())) {
                isSel = true;
                index = i;
                break;
            }
        }
        if (isSel) {
            // Removes by position, not by object.
            mInstance.files.remove(index);
        } else {
            // The new entry copies media name, URI and size from the image.
            SelectFileBean picBean = new SelectFileBean();
            picBean.setType(1);
            picBean.setName(pictureAdapter.getItem(position).getMediaName());
            picBean.setPath(pictureAdapter.getItem(position).getUri());
            picBean.setSize(pictureAdapter.getItem(position).getSize());
            mInstance.files.add(picBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            @Override
            public void accept(List list) {
                // A non-empty list fills the grid; otherwise the grid is hidden and tvEmpty is
                // shown.
                if (list.size() > 0) {
                    pictureAdapter.setList(list);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // Emits one list; the second argument is passed through to MediaUtil unchanged.
                emitter.onNext(MediaUtil.loadImages(mContext, 1));
            }
        });
    }

    @Override
    public void initView() {
        mInstance = Selection.getInstance();
        // Four items per row.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvList.setAdapter(pictureAdapter);
        // Taps reach onItemClickCallback through this fragment.
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }
}
