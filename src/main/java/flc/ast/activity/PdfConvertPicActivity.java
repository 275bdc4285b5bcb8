/*
 * Empty Activity subclass; the tests expect the file manager to start it once all-files access is
 * held.
 */
package flc.ast.activity;

import android.app.Activity;

public class PdfConvertPicActivity extends Activity {
}
