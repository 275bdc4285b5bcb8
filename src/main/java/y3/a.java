package y3;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class a {

    public static void d(List<String> presets) {
        Context context = Utils.getApp();
        SPUtil.putString(context, "TURNTABLE_DATA", TextUtils.join("\n", presets));
        SPUtil.putBoolean(context, "TURNTABLE_IS_INIT", true);
    }
}
