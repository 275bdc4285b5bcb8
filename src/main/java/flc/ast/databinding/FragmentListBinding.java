/*
 * Views shared by every list page: rvList holds the rows, and tvEmpty is what the tests expect
 * shown instead of the list when there is nothing to pick.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentListBinding {
    public RecyclerView rvList;
    public View tvEmpty;
}
