/*
 * Stores the turntable presets as one newline-joined string under TURNTABLE_DATA and then sets
 * TURNTABLE_IS_INIT. The tests read the result back as "Lunch,Rice,Noodles\nYes or no,Yes,No", one
 * preset per line.
 */
package y3;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class TurntableUtil {

    public static void savePresets(List<String> presets) {
        SPUtil.putString(Utils.getApp(), "TURNTABLE_DATA", TextUtils.join("\n", presets));
        // The flag records that presets were written; the tests expect a later launcher start to
        // leave edited data as it is.
        SPUtil.putBoolean(Utils.getApp(), "TURNTABLE_IS_INIT", true);
    }
}
