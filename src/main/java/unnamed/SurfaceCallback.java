package unnamed;

import android.view.SurfaceHolder;

/**
 * The presentation's surface for the controller: a created or changed surface is offered
 * (onSurfaceAvailable ignores one it already has), a destroyed one is released (the route stops
 * using it before this returns) and then removed.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final PresentationController controller;
    public final OverlayPresentation dialog;
    public final EmulatorSession session;

    public SurfaceCallback(PresentationController controller, OverlayPresentation dialog, EmulatorSession session) {
        this.controller = controller;
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        controller.onSurfaceAvailable(dialog.$active.store, holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        controller.onSurfaceAvailable(dialog.$active.store, holder.getSurface());
        dialog.updateFpsOverlay(session);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        controller.onSurfaceDestroyed(dialog.$active.store, holder.getSurface());
        controller.onSurfaceRemoved(dialog.$active.store, holder.getSurface());
    }
}
