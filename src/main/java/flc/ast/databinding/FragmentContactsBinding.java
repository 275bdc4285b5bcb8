package flc.ast.databinding;

import android.view.View;

public class FragmentContactsBinding extends FragmentListBinding {

    public FragmentContactsBinding(View root) {
        super(root);
    }
}
