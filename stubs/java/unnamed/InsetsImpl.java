// Stand-in for WindowInsetsCompat.Impl (API 30+ reads go to the platform insets).
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;

public class InsetsImpl extends InsetsBase {
    public InsetsImpl(SessionSeed seed, WindowInsets windowInsets) {
        super(seed, windowInsets);
    }

    public InsetsImpl(SessionSeed seed, InsetsImpl other) {
        super(seed, new WindowInsets(other.windowInsets));
        this.stableInsets = other.stableInsets;
        this.extras = other.extras;
    }

    @Override
    public Shape getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Shape.of(windowInsets.getInsets(platformTypes(typeMask)));
        }
        // Below API 30, any mask with bit 1, 2 or 4 gets all system window insets and any other
        // mask gets none, whereas the library works out each type on its own.
        return (typeMask & 7) != 0 ? getSystemWindowInsets() : Shape.NONE;
    }

    @Override
    public Shape getInsetsIgnoringVisibility() {
        if (Build.VERSION.SDK_INT >= 30) {
            return Shape.of(windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()));
        }
        return getSystemWindowInsets();
    }

    @Override
    public Shape getSystemWindowInsets() {
        Rect r = new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        return Shape.of(r.left, r.top, r.right, r.bottom);
    }

    @Override
    public boolean isVisible(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return windowInsets.isVisible(platformTypes(typeMask));
        }
        return !getInsets(typeMask).equals(Shape.NONE);
    }

    /** The compat type bits (1 status, 2 nav, 4 caption, 8 IME, 16 gestures, 32 mandatory,
     * 64 tappable, 128 cutout, 512 system overlays) to the platform's. */
    static int platformTypes(int typeMask) {
        int r = 0;
        if ((typeMask & 1) != 0) r |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) r |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) r |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) r |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) r |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) r |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) r |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) r |= WindowInsets.Type.displayCutout();
        if ((typeMask & 512) != 0 && Build.VERSION.SDK_INT >= 34) r |= WindowInsets.Type.systemOverlays();
        return r;
    }

    @Override
    public boolean isRound() {
        return windowInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return windowInsets.isConsumed();
    }

    @Override
    public SessionSeed consume() {
        return SessionSeed.fromInsets(null, windowInsets.consumeSystemWindowInsets());
    }

    @Override
    public SessionSeed consumeStableInsets() {
        return SessionSeed.fromInsets(null, windowInsets.consumeStableInsets());
    }

    @Override
    public SessionSeed consumeDisplayCutout() {
        return consumeCutout();
    }

    public SessionSeed consumeCutout() {
        // This returns the insets unchanged, whereas the library calls the platform's
        // consumeDisplayCutout().
        return SessionSeed.fromInsets(null, windowInsets);
    }

    public CutoutInsets getCutout() {
        // This is always null here, whereas the library wraps the platform insets' display cutout.
        return null;
    }

    @Override
    public CutoutInfo getDisplayCutout() {
        return getCutout();
    }

    @Override
    public void setRootWindowInsets(SessionSeed root) {
        this.rootInsets = root;
    }
}
