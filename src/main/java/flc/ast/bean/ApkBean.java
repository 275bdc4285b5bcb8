/*
 * One installed app in the transfer picker: its package name plus a mutable selected flag that the
 * list reads.
 */
package flc.ast.bean;

public class ApkBean {
    public String pkgName;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
