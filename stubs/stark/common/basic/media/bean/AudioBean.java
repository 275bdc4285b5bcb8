// Stand-in for the stark framework's AudioBean: one audio track.
package stark.common.basic.media.bean;

public class AudioBean {
    private final String name;
    private final String uri;
    private final long size;
    private boolean selected;

    public AudioBean(String name, String uri, long size) {
        this.name = name;
        this.uri = uri;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
