package flc.ast.databinding;

import android.view.View;

public class FragmentAudioBinding extends FragmentListBinding {

    public FragmentAudioBinding(View root) {
        super(root);
    }
}
