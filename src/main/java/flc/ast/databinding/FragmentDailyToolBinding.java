/*
 * Views of the tool menu page: each public field receives the view whose id has its name, so a
 * field with no matching id stays null.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

public class FragmentDailyToolBinding {
    public ViewGroup event1Container;
    public ViewGroup event5Container;
    public View ivTurntable;
    public View tvCalculator;
    public View tvFlashlight;
    public View tvNoiseDetection;
    public View tvTranslator;
}
