/*
 * Empty Activity subclass; the tests expect the file manager's privacy entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class PrivacyFileActivity extends Activity {
}
