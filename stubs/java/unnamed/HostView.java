// Stand-in for Compose UI AndroidComposeView.
package unnamed;

import android.view.View;


public class HostView {
    public View view;
    public ViewWrapper wrapper;
}
