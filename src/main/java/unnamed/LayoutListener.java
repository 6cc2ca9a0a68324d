package unnamed;

import android.view.View;

/** A new layout of the presentation's root resizes its surface buffer and moves the frame-rate label. */
public final class LayoutListener implements View.OnLayoutChangeListener {
    public final OverlayPresentation dialog;
    public final EmulatorSession session;

    public LayoutListener(OverlayPresentation dialog, EmulatorSession session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        dialog.updateSurfaceSize();
        dialog.updateFpsOverlay(session);
    }
}
