// Stand-in for the stark framework's BaseNoModelFragment: layout, binding T and click callbacks.
package stark.common.basic.base;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

public abstract class BaseNoModelFragment<T> extends Fragment implements View.OnClickListener, OnItemClickListener {

    protected Context mContext;
    protected T mDataBinding;
    private ProgressDialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View root = inflater.inflate(onCreate(), container, false);
        try {
            Class<?> binding = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            mDataBinding = (T) binding.getConstructor().newInstance();
            // Like a generated view binding, each public field holds the view whose id has its name.
            for (Field field : binding.getFields()) {
                field.set(mDataBinding, root.findViewById(getResources().getIdentifier(field.getName(), "id", mContext.getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void showDialog(String message) {
        mDialog = ProgressDialog.show(mContext, null, message);
    }

    public void dismissDialog(long delayMs) {
        getView().postDelayed(mDialog::dismiss, delayMs);
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }
}
