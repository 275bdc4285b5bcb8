/*
 * App list page binding; its rvList and tvEmpty are inherited, and getFields also returns
 * inherited public fields, so the reflective binder fills them.
 */
package flc.ast.databinding;

public class FragmentAppBinding extends FragmentListBinding {
}
