package flc.ast.databinding;

import android.view.View;

public class FragmentAppBinding extends FragmentListBinding {

    public FragmentAppBinding(View root) {
        super(root);
    }
}
