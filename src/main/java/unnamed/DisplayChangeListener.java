/*
 * Forwards platform display events to a PresentationController and ignores them unless the
 * controller is active.
 */
package unnamed;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final PresentationController owner;

    public DisplayChangeListener(PresentationController presentationController) {
        this.owner = presentationController;
    }

    /**
     * An added display first drops any record stored under its id, then the controller resets;
     * removal does the same.
     */
    @Override
    public final void onDisplayAdded(int displayId) {
        PresentationController owner = this.owner;
        if (owner.isActive()) {
            owner.displayRecords.remove(Integer.valueOf(displayId));
            owner.reset();
        }
    }

    /**
     * A changed display keeps its record, and only reset runs.
     */
    @Override
    public final void onDisplayChanged(int displayId) {
        PresentationController owner = this.owner;
        if (owner.isActive()) {
            owner.reset();
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        PresentationController owner = this.owner;
        if (owner.isActive()) {
            owner.displayRecords.remove(Integer.valueOf(displayId));
            owner.reset();
        }
    }
}
