/*
 * Marks the node focusable when it is enabled and its interop view has anything focusable, and
 * takes the focus target from that view's focused descendant.
 */
package unnamed;

import android.view.View;

public final class FocusableNode extends LayoutNodeBase implements o80 {
  @Override
  public final void S(SemanticsBuilder builder) {
    View interopView = ComposeUtils.getInteropView(this);
    builder.setFocusable(node.enabled && ComposeUtils.getInteropView(this).hasFocusable());
    View findFocus = interopView.findFocus();
    if (findFocus != null) {
      builder.setFocusTarget(FocusUtils.focusedNode(findFocus, interopView));
    }
  }
}
