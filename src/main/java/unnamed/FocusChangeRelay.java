/*
 * Forwards every global focus change in a view tree to its host by posting host.focusRunnable,
 * ignoring which views lost or gained focus.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FocusChangeRelay implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final ActivityFocusLayout host;

    public FocusChangeRelay(ActivityFocusLayout host) {
        this.host = host;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        host.post(host.focusRunnable);
    }
}
