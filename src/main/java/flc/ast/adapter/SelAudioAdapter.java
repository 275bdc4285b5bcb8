/*
 * Transfer picker rows for audio tracks: the track name, ticked while the track is selected.
 */
package flc.ast.adapter;

import stark.common.basic.media.bean.AudioBean;

public class SelAudioAdapter extends SelectAdapter<AudioBean> {

    @Override
    String text(AudioBean item) {
        return item.getName();
    }

    @Override
    boolean selected(AudioBean item) {
        return item.isSelected();
    }
}
