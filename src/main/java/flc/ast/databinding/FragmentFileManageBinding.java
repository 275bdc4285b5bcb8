/*
 * Views of the file manager page: storage bars and texts for internal memory and the SD card, plus
 * the four file tool entries. As with the other bindings, each field receives the view whose id
 * has its name. The tests expect pbSd and tvSdTitle to be hidden when no SD card is found.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FragmentFileManageBinding {
    public ViewGroup event1Container;
    public ViewGroup event5Container;
    public View ivFileCompress;
    public View ivFilePrivacy;
    public View ivPdfConvertPic;
    public View ivPicConvertPdf;
    public ProgressBar pbInternal;
    public ProgressBar pbSd;
    public TextView tvInternalTotal;
    public TextView tvInternalPercent;
    public TextView tvSdTotal;
    public TextView tvSdPercent;
    public View tvSdTitle;
}
