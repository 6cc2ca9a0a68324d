// Stand-in for Compose UI ComposeView: hosts composition in a View.
package unnamed;

import android.view.ViewParent;


public class ComposeHostView {
    public ViewParent getParent() { return null; }
    public void disposeComposition() {}
}
