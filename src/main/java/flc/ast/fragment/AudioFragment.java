/*
 * Shows the device's audio tracks in a vertical list and toggles them in and out of the shared
 * Selection. initView binds the Selection and adapter. initData then loads tracks through
 * MediaLoader in RxUtil's doBackground and hands the list to accept, which fills the adapter or
 * shows the empty view. A tap flips the row's flag, adds or removes the matching entry in
 * mInstance.files, and passes the Selection to the host's refreshDataCount, so the host must be a
 * FileTransferActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentAudioBinding;

import glxx.kkgjx.zcaes.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

import y3.Selection;

/**
 * Audio picker. Each picked track becomes a type-3 entry in mInstance.files whose path is the track
 * URI.
 */
public class AudioFragment extends BaseNoModelFragment<FragmentAudioBinding> {

    /**
     * Holds the loaded AudioBean rows; each row's selected flag is what the list draws.
     */
    private SelAudioAdapter selAudioAdapter;

    /**
     * Shared with the other picker fragments; entries here are found again by path alone, and type
     * is not compared.
     */
    private Selection mInstance;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The flip does not look at mInstance.files; the list update below is decided separately,
        // by path.
        selAudioAdapter.getItem(position).setSelected(!selAudioAdapter.getItem(position).isSelected());
        selAudioAdapter.notifyDataSetChanged();
        boolean isSel = false;
        int i = -1;
        int index = 0;
        // i counts every visited entry and index keeps the match, e.g. files [a, b, c] with b
        // matching gives index 1.
        for (SelectFileBean mDatum : mInstance.files) {
            i++;
            if (selAudioAdapter.getItem(position).getUri().equals(mDatum.getPath())) {
                isSel = true;
                index = i;
                break;
            }
        }
        if (isSel) {
            // index is an int, so this removes by position rather than by object.
            mInstance.files.remove(index);
        } else {
            // Not found: append a type-3 entry copying name, URI and size from the track.
            SelectFileBean audioBean = new SelectFileBean();
            audioBean.setType(3);
            audioBean.setName(selAudioAdapter.getItem(position).getName());
            audioBean.setPath(selAudioAdapter.getItem(position).getUri());
            audioBean.setSize(selAudioAdapter.getItem(position).getSize());
            mInstance.files.add(audioBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty load shows tvEmpty instead of rvList and leaves the adapter
                // untouched.
                if (audioBeans == null || audioBeans.size() == 0) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                selAudioAdapter.setList(audioBeans);
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvEmpty.setVisibility(View.GONE);
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // Emits the whole load in one onNext; accept copes with a null or empty result.
                emitter.onNext(MediaLoader.loadAudio());
            }
        });
    }

    @Override
    public void initView() {
        mInstance = Selection.getInstance();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        selAudioAdapter = new SelAudioAdapter();
        mDataBinding.rvList.setAdapter(selAudioAdapter);
        // Taps reach onItemClickCallback through this fragment.
        selAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_audio;
    }

}
