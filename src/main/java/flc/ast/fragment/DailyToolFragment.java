/*
 * Tools menu: on first setup it seeds the turntable with preset strings, and each of five tap
 * targets opens its own tool activity. initView attaches two stat containers and registers the
 * click views. onClickCallback maps a view id to an activity class and starts it.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.CalculatorActivity;
import flc.ast.activity.FlashlightActivity;
import flc.ast.activity.NoiseActivity;
import flc.ast.activity.TranslateActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.databinding.FragmentDailyToolBinding;

import glxx.kkgjx.zcaes.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import y3.TurntableUtil;

public class DailyToolFragment extends BaseNoModelFragment<FragmentDailyToolBinding> {

    @Override
    public void initData() {
        // Presets from R.array.turntable_data reach TurntableUtil.savePresets only while
        // "TURNTABLE_IS_INIT" reads false. An unset key defaults to false.
        if (!SPUtil.getBoolean(mContext, "TURNTABLE_IS_INIT", false)) {
            // Copies the resource array into a list in resource order before saving.
            List<String> mPresetList = new ArrayList<>();
            String[] data = getResources().getStringArray(R.array.turntable_data);
            for (String s : data) {
                mPresetList.add(s);
            }
            TurntableUtil.savePresets(mPresetList);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // to stays null only on the default path, which returns before startActivity.
        Class<?> to = null;
        switch (v.getId()) {
            case R.id.ivTurntable:
                to = TurntableActivity.class;
                break;
            case R.id.tvTranslator:
                to = TranslateActivity.class;
                break;
            case R.id.tvCalculator:
                to = CalculatorActivity.class;
                break;
            case R.id.tvFlashlight:
                to = FlashlightActivity.class;
                break;
            case R.id.tvNoiseDetection:
                to = NoiseActivity.class;
                break;
            // Any other id does nothing.
            default:
                return;
        }
        startActivity(to);
    }

    @Override
    public void initView() {
        // Hands the two layout containers to EventStatProxy along with the host activity.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // These five views are the click targets handled in onClickCallback.
        mDataBinding.ivTurntable.setOnClickListener(this);
        mDataBinding.tvNoiseDetection.setOnClickListener(this);
        mDataBinding.tvCalculator.setOnClickListener(this);
        mDataBinding.tvFlashlight.setOnClickListener(this);
        mDataBinding.tvTranslator.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        // Layout resource whose ids the click handler switches on.
        return R.layout.fragment_daily_tool;
    }

}
