/*
 * Insets backed by platform WindowInsets that add display-cutout support: they expose the cutout
 * and can produce insets with the cutout consumed.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImpl {
    public DisplayCutoutInsets(SessionSeed session, WindowInsets windowInsets) {
        super(session, windowInsets);
    }

    @Override
    public SessionSeed consumeCutout() {
        // Wraps the platform's consumed insets in a new SessionSeed with a null first argument;
        // this instance's own insets stay unchanged.
        return SessionSeed.create(null, this.windowInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        InsetsBase insetsBase = (DisplayCutoutInsets) obj;
        // Two instances are equal only when their window insets, stable insets and cutout extras
        // all match; subclass instances also pass the instanceof test.
        return Objects.equals(this.windowInsets, insetsBase.windowInsets) && Objects.equals(this.stableInsets, insetsBase.stableInsets) && InsetsBase.equalCutouts(this.extras, insetsBase.extras);
    }

    @Override
    public CutoutInsets getCutout() {
        DisplayCutout displayCutout = this.windowInsets.getDisplayCutout();
        if (displayCutout == null) {
            // Gives null, not an empty wrapper, when the platform reports no cutout.
            return null;
        }
        return new CutoutInsets(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.windowInsets.hashCode();
    }

    public DisplayCutoutInsets(SessionSeed session, DisplayCutoutInsets insets) {
        super(session, insets);
    }
}
