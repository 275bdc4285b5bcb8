/*
 * Lists phone contacts and lets the user add them to or drop them from the shared Selection,
 * identifying each contact by its phone number. initView sets up the Selection and adapter before
 * initData loads contacts through ContactUtil in doBackground. accept then fills the list or shows
 * the empty view. Each tap looks the phone number up in mInstance.files, sets the row flag from
 * that result, updates the list and the host FileTransferActivity's count, and then redraws the
 * rows.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.FileTransferActivity;
import flc.ast.adapter.ContactsAdapter;
import flc.ast.bean.SelectFileBean;
import flc.ast.databinding.FragmentContactsBinding;

import glxx.kkgjx.zcaes.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

import y3.Selection;

/**
 * Contact picker. Each pick becomes a type-5 entry in mInstance.files whose path is the phone
 * number.
 */
public class ContactsFragment extends BaseNoModelFragment<FragmentContactsBinding> {

    private ContactsAdapter contactsAdapter;

    private Selection mInstance;

    /**
     * The row flag is set from membership in mInstance.files rather than flipped, so it always ends
     * up matching the list. The adapter is notified only after the count refresh.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        boolean isSel = false;
        int i = -1;
        int index = 0;
        // Scans for the first entry whose path equals the phone number; type is not compared, so
        // any entry with that path counts as this contact.
        for (SelectFileBean mDatum : mInstance.files) {
            i++;
            if (contactsAdapter.getItem(position).getPhone().equals(mDatum.getPath())) {
                isSel = true;
                index = i;
                break;
            }
        }
        if (isSel) {
            contactsAdapter.getItem(position).setSelected(false);
            // Removal is by position, since index is an int.
            mInstance.files.remove(index);
        } else {
            contactsAdapter.getItem(position).setSelected(true);
            SelectFileBean fileBean = new SelectFileBean();
            fileBean.setType(5);
            fileBean.setName(contactsAdapter.getItem(position).getName());
            fileBean.setPath(contactsAdapter.getItem(position).getPhone());
            // Size is the character count of the phone string, e.g. a 10-digit number gives 10,
            // not a byte size.
            fileBean.setSize(contactsAdapter.getItem(position).getPhone().length());
            mInstance.files.add(fileBean);
        }
        ((FileTransferActivity) mContext).refreshDataCount(mInstance);
        contactsAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getContactsData();
    }

    private void getContactsData() {
        RxUtil.create(new RxUtil.Callback<List>() {
            // Only silences lint's missing-permission warning; no permission is requested here.
            @SuppressLint("MissingPermission")
            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                // Emits the raw contact list once; accept handles null or empty.
                emitter.onNext(ContactUtil.getAllContact());
            }

            @Override
            public void accept(List list) {
                // A null or empty contact list shows tvEmpty and hides rvList.
                if (null == list || list.size() == 0) {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mDataBinding.tvEmpty.setVisibility(View.GONE);
                // The raw List goes to the adapter as is, so its items must be the rows that
                // getPhone and getName are read from in the click handler.
                contactsAdapter.setList(list);
            }
        });
    }

    @Override
    public void initView() {
        mInstance = Selection.getInstance();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        contactsAdapter = new ContactsAdapter();
        mDataBinding.rvList.setAdapter(contactsAdapter);
        contactsAdapter.setOnItemClickListener(this);

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_contacts;
    }

}
