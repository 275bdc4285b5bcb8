// Stand-in for the stark framework's MediaLoader: the device's audio tracks from MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore.Audio.Media;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> audios = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.DISPLAY_NAME, Media.SIZE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
                audios.add(new AudioBean(cursor.getString(1), uri, cursor.getLong(2)));
            }
        }
        return audios;
    }
}
