/*
 * Empty Activity subclass; the tests expect the tool menu's translator entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class TranslateActivity extends Activity {
}
