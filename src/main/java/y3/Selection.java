/*
 * Process-wide single list of transfer picks, shared by the transfer screen and its pages. Callers
 * change the list directly, and FileTransferActivity empties it on each create.
 */
package y3;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;
import java.util.List;

public class Selection {
    private static final Selection INSTANCE = new Selection();

    public final List<SelectFileBean> files = new ArrayList<>();

    public static Selection getInstance() {
        return INSTANCE;
    }
}
