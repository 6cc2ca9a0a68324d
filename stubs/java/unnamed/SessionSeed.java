// Stand-in for androidx.core.view.WindowInsetsCompat: wraps platform WindowInsets; impl, builder
// and compat are its one Impl.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public class SessionSeed extends CallbackTarget {
    public static final SessionSeed CONSUMED = WindowInsetsCompat.CONSUMED_INSETS;

    public final InsetsImpl impl;
    public final WindowInsetsCompat builder;
    public final WindowInsetsCompat compat;

    public SessionSeed(WindowInsets insets) {
        WindowInsetsCompat i = insets == null ? new WindowInsetsCompat(this)
                : Build.VERSION.SDK_INT >= 28 ? new DisplayCutoutInsets(this, insets) : new InsetsImpl(this, insets);
        this.impl = i instanceof InsetsImpl ? (InsetsImpl) i : null;
        this.builder = i;
        this.compat = i;
    }

    /**
     * A null insets gives empty insets here, unlike WindowInsetsCompat.toWindowInsetsCompat, which
     * rejects null, and the root view bounds are not copied.
     */
    public static SessionSeed fromInsets(View view, WindowInsets insets) {
        SessionSeed seed = new SessionSeed(insets);
        if (view != null && view.isAttachedToWindow()) {
            SessionSeed root = ViewInsets.rootInsets(view.getRootView());
            seed.setRootWindowInsets(root);
        }
        return seed;
    }

    public static SessionSeed create(View view, WindowInsets insets) {
        return fromInsets(view, insets);
    }

    public WindowInsets toWindowInsets() {
        return impl == null ? null : impl.windowInsets;
    }

    public void setRootWindowInsets(SessionSeed root) {
        compat.setRootWindowInsets(root);
    }

    public Shape getInsets(int typeMask) {
        return compat.getInsets(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return compat.isVisible(typeMask);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SessionSeed && compat.equals(((SessionSeed) o).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
