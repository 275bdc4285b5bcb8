/*
 * Empty Activity subclass; the tests expect the launcher's calculator entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class CalculatorActivity extends Activity {
}
