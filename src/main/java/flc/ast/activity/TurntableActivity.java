/*
 * Empty Activity subclass; the tests expect the tool menu's turntable picture to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class TurntableActivity extends Activity {
}
