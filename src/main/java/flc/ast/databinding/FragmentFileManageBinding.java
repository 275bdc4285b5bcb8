package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import glxx.kkgjx.zcaes.R;

public class FragmentFileManageBinding {
    public final ViewGroup a;
    public final ViewGroup b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final ProgressBar g;
    public final ProgressBar h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final View m;

    public FragmentFileManageBinding(View root) {
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.event5Container);
        c = root.findViewById(R.id.ivFileCompress);
        d = root.findViewById(R.id.ivFilePrivacy);
        e = root.findViewById(R.id.ivPdfConvertPic);
        f = root.findViewById(R.id.ivPicConvertPdf);
        g = root.findViewById(R.id.pbInternal);
        h = root.findViewById(R.id.pbSd);
        i = root.findViewById(R.id.tvInternalTotal);
        j = root.findViewById(R.id.tvInternalPercent);
        k = root.findViewById(R.id.tvSdTotal);
        l = root.findViewById(R.id.tvSdPercent);
        m = root.findViewById(R.id.tvSdTitle);
    }
}
