/*
 * Empty Activity subclass; the tests expect the tool menu's flashlight entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class FlashlightActivity extends Activity {
}
