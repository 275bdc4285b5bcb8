package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;

import glxx.kkgjx.zcaes.R;

import y3.c_2;

/**
 * The four pickers as tabs over one selection, which starts empty, with its count below them.
 */
public class FileTransferActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c_2.a().a.clear();
        setContentView(R.layout.activity_file_transfer);
        initTabs();
        refreshDataCount(c_2.a());
    }

    public void refreshDataCount(c_2 selection) {
        ((TextView) findViewById(R.id.tvCount)).setText(getString(R.string.selected_count, selection.a.size()));
    }
}
