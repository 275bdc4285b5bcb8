/*
 * Transfer picker screen: it empties the shared Selection, shows one page per tab, and displays
 * how many files are picked. The checked radio button selects the ViewAnimator page with the same
 * child index, so buttons and pages must stay in the same order.
 */
package flc.ast.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import glxx.kkgjx.zcaes.R;

import y3.Selection;

public class FileTransferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selection is a process-wide singleton, so without this, picks from an earlier visit
        // would still be listed and counted.
        Selection.getInstance().files.clear();
        setContentView(R.layout.activity_file_transfer);
        ViewAnimator pages = findViewById(R.id.flContainer);
        ((RadioGroup) findViewById(R.id.rgTab)).setOnCheckedChangeListener(
                (group, checkedId) -> pages.setDisplayedChild(group.indexOfChild(group.findViewById(checkedId))));
        refreshDataCount(Selection.getInstance());
    }

    /**
     * Writes the pick count through the selected_count format string; the tests expect it to read,
     * for example, "Selected: 2" with two picks.
     */
    public void refreshDataCount(Selection selection) {
        ((TextView) findViewById(R.id.tvCount)).setText(getString(R.string.selected_count, selection.files.size()));
    }
}
