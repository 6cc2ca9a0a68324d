/*
 * Insets listener that writes into a shared AtomicBoolean whether the IME type bit is set in the
 * controllable insets mask, so another thread can read the latest value without locking.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // 8 is the IME insets type
        boolean z = true;
        if ((i & 8) == 0) {
            z = false;
        }
        this.imeVisible.set(z);
    }
}
