package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import glxx.kkgjx.zcaes.R;

public class FragmentDailyToolBinding {
    public final ViewGroup a;
    public final ViewGroup b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public FragmentDailyToolBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.event5Container);
        c = root.findViewById(R.id.ivTurntable);
        d = root.findViewById(R.id.tvCalculator);
        e = root.findViewById(R.id.tvFlashlight);
        f = root.findViewById(R.id.tvNoiseDetection);
        g = root.findViewById(R.id.tvTranslator);
    }
}
