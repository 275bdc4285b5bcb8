/*
 * Transfer picker rows for installed apps: each label is the name utilcode AppUtils finds for the
 * package, and the tick follows the bean's selected flag.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.AppUtils;

import flc.ast.bean.ApkBean;

public class AppAdapter extends SelectAdapter<ApkBean> {

    @Override
    String text(ApkBean item) {
        return AppUtils.getAppName(item.pkgName);
    }

    @Override
    boolean selected(ApkBean item) {
        return item.isSelected();
    }
}
