/*
 * Reads every image in external MediaStore into Item objects for the picture picker. Each row
 * becomes its display name, a content URI built from its _ID, and its size. The checked flag
 * starts false and is changed later by the picker. Rows come in the provider's default order,
 * since no sort order is passed.
 */
package n3;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaUtil {

    public static List<Item> loadImages(Context context, int type) {
        List<Item> items = new ArrayList<>();
        // The column indexes 0, 1 and 2 below follow this projection's order. try-with-resources
        // closes the cursor and skips a null one, and the while check also stops on a null query
        // result, leaving the list empty.
        try (Cursor cursor = context.getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.DISPLAY_NAME, Media.SIZE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
                items.add(new Item(cursor.getString(1), uri, cursor.getLong(2)));
            }
        }
        return items;
    }

    /**
     * One picture: name, URI and size are fixed at construction; only checked changes.
     */
    public static class Item {
        private final String mediaName;
        private final String uri;
        private final long size;
        private boolean checked;

        public Item(String mediaName, String uri, long size) {
            this.mediaName = mediaName;
            this.uri = uri;
            this.size = size;
        }

        public String getMediaName() {
            return mediaName;
        }

        public String getUri() {
            return uri;
        }

        public long getSize() {
            return size;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
