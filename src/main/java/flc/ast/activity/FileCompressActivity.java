/*
 * Empty Activity subclass; the tests expect the file manager's compress entry to start it.
 */
package flc.ast.activity;

import android.app.Activity;

public class FileCompressActivity extends Activity {
}
