package flc.ast.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.widget.RadioGroup;

import glxx.kkgjx.zcaes.R;

/**
 * Adds its fragments to flContainer once; the button checked in rgTab shows the fragment at the
 * same position and hides the others, so each keeps its state.
 */
public abstract class BaseTabActivity extends Activity implements RadioGroup.OnCheckedChangeListener {

    private Fragment[] mFragments;

    protected void setTabs(Fragment... fragments) {
        mFragments = fragments;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        transaction.commit();
        RadioGroup tabs = findViewById(R.id.rgTab);
        tabs.setOnCheckedChangeListener(this);
        tabs.check(tabs.getChildAt(0).getId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }
}
