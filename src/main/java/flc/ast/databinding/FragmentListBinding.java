package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import glxx.kkgjx.zcaes.R;

public class FragmentListBinding {
    public final RecyclerView a;
    public final View b;

    public FragmentListBinding(View root) {
        a = root.findViewById(R.id.rvList);
        b = root.findViewById(R.id.tvEmpty);
    }
}
