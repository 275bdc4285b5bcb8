// Stand-in for the stark framework's StorageUtil: internal and SD-card file-system figures.
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static List<StatFs> getSDCardMemory(Context context) {
        List<StatFs> cards = new ArrayList<>();
        for (StorageVolume volume : context.getSystemService(StorageManager.class).getStorageVolumes()) {
            if (volume.isRemovable() && volume.getDirectory() != null) {
                cards.add(new StatFs(volume.getDirectory().getPath()));
            }
        }
        return cards;
    }
}
