// Stand-in for Compose UI view tracker registered in DisposableEffect.
package unnamed;

import android.view.View;


public class ViewTracker {
    public void attach(View a0) {}
}
