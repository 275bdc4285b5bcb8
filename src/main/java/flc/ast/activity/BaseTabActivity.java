package flc.ast.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import glxx.kkgjx.zcaes.R;

/**
 * The button checked in rgTab shows the fragment at the same position in flContainer and hides the
 * others, so each keeps its state.
 */
public abstract class BaseTabActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    protected void initTabs() {
        RadioGroup tabs = findViewById(R.id.rgTab);
        tabs.setOnCheckedChangeListener(this);
        tabs.check(tabs.getChildAt(0).getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewGroup fragments = findViewById(R.id.flContainer);
        int index = group.indexOfChild(group.findViewById(checkedId));
        for (int i = 0; i < fragments.getChildCount(); i++) {
            fragments.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
