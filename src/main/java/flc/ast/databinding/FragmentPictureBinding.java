package flc.ast.databinding;

import android.view.View;

public class FragmentPictureBinding extends FragmentListBinding {

    public FragmentPictureBinding(View root) {
        super(root);
    }
}
