/*
 * Empty Activity subclass; the tests expect the tool menu's noise detection entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class NoiseActivity extends Activity {
}
