/*
 * Audio list page binding; it has only the inherited list fields, which are filled by view id like
 * any public field.
 */
package flc.ast.databinding;

public class FragmentAudioBinding extends FragmentListBinding {
}
