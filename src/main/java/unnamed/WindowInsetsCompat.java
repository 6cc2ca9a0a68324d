/*
 * Base insets implementation whose queries return neutral results: Shape.NONE, empty rectangle
 * lists, no cutout, not round, not consumed and visible. The consume calls return the wrapped
 * SessionSeed, inset returns the shared consumed seed, and the setters and view hooks do nothing
 * here. CONSUMED_INSETS is built once at class load, using a builder chosen by SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
    public static final SessionSeed CONSUMED_INSETS;
    public final SessionSeed windowInsets;

    static {
        int i2 = Build.VERSION.SDK_INT;
        // The builder is picked for SDK 36 and above, 35, 34, or anything older. Its result then
        // has system insets, display cutout and stable insets consumed, in that order.
        CONSUMED_INSETS = (i2 >= 36 ? new SavedStateHolder() : i2 >= 35 ? new SafeCallbackHandler() : i2 >= 34 ? new SessionRequest() : new StatusException()).build().builder.consume().builder.consumeDisplayCutout().builder.consumeStableInsets();
    }

    public WindowInsetsCompat(SessionSeed sessionSeed) {
        this.windowInsets = sessionSeed;
    }

    public void setDisplayCutoutRects(Rect[][] rectArr) {
    }

    public void setStableRects(Rect[][] rectArr) {
    }

    public SessionSeed consume() {
        // Returns the wrapped seed unchanged, as do the two consume methods below.
        return this.windowInsets;
    }

    public SessionSeed consumeDisplayCutout() {
        return this.windowInsets;
    }

    public SessionSeed consumeStableInsets() {
        return this.windowInsets;
    }

    public void applyToView(View view) {
    }

    public void setRootInsets(SessionSeed sessionSeed) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) obj;
        // Equality compares the same five values that hashCode hashes, so equal objects always
        // hash alike.
        return isConsumed() == windowInsetsCompat.isConsumed() && isRound() == windowInsetsCompat.isRound() && Objects.equals(getInsetsIgnoringVisibility(), windowInsetsCompat.getInsetsIgnoringVisibility()) && Objects.equals(getMandatoryInsets(), windowInsetsCompat.getMandatoryInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompat.getDisplayCutout());
    }

    public List<Rect> getInputWhitelistRects(int i2) {
        return Collections.emptyList();
    }

    public List<Rect> getInputWhitelistRectsIgnoringVisibility(int i2) {
        return Collections.emptyList();
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getInsetsIgnoringVisibility(), getMandatoryInsets(), getDisplayCutout());
    }

    public Shape getInsets(int i2) {
        return Shape.NONE;
    }

    public Shape getMaxInsets(int i2) {
        // The type with bit 8, which the warning calls IME, is refused: the method logs a warning
        // and returns null, so callers must handle null.
        if ((i2 & 8) != 0) {
            Logger.warn("Unable to query the maximum insets for IME");
            return null;
        }
        return Shape.NONE;
    }

    public Shape getSystemGestureInsets() {
        // Gesture, system-window and tappable insets all reuse getInsetsIgnoringVisibility, so a
        // subclass that overrides it changes all three.
        return getInsetsIgnoringVisibility();
    }

    public Shape getMandatoryInsets() {
        return Shape.NONE;
    }

    public Shape getSystemWindowInsets() {
        return getInsetsIgnoringVisibility();
    }

    public Shape getInsetsIgnoringVisibility() {
        return Shape.NONE;
    }

    public Shape getTappableInsets() {
        return getInsetsIgnoringVisibility();
    }

    public void onViewDetached(View view) {
    }

    public void onRootViewAttached() {
    }

    public SessionSeed inset(int i2, int i3, int i4, int i5) {
        // Ignores all four amounts and returns the shared consumed insets.
        return CONSUMED_INSETS;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int i2) {
        return true;
    }

    public void setDisplayCutout(CutoutHolder cutoutHolder) {
    }

    public void setOverriddenInsets(Shape[] shapeArr) {
    }

    public void setSystemInsets(Shape shape) {
    }

    public void setRootWindowInsets(SessionSeed sessionSeed) {
    }

    public void setVisibility(int i2) {
    }
}
