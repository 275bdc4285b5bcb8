/*
 * Empty Activity subclass; the tests expect the file manager to start it once image and video
 * reading are granted.
 */
package flc.ast.activity;

import android.app.Activity;

public class PicConvertPdfActivity extends Activity {
}
