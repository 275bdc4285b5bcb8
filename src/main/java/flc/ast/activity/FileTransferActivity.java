package flc.ast.activity;

import android.os.Bundle;
import android.widget.TextView;

import flc.ast.fragment.AppFragment;
import flc.ast.fragment.AudioFragment;
import flc.ast.fragment.ContactsFragment;
import flc.ast.fragment.PictureFragment;

import glxx.kkgjx.zcaes.R;

import y3.c_2;

/**
 * The four pickers as tabs over one selection, which starts empty, with its count below them.
 */
public class FileTransferActivity extends BaseTabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_transfer);
        c_2.a().a.clear();
        refreshDataCount(c_2.a());
        setTabs(new PictureFragment(), new AudioFragment(), new AppFragment(), new ContactsFragment());
    }

    public void refreshDataCount(c_2 selection) {
        ((TextView) findViewById(R.id.tvCount)).setText(getString(R.string.selected_count, selection.a.size()));
    }
}
