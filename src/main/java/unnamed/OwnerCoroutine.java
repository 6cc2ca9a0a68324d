/*
 * A coroutine body that ties the dialog's surface size to the output-resolution setting in the
 * controller's route preferences.
 */
package unnamed;

/** Kind 11: resizes the presentation's surface buffer with each output-resolution setting. */
public final class OwnerCoroutine implements ActionCallback2 {
    public final PresentationController controller;
    public final OverlayPresentation dialog;
    public final byte kind;

    public OwnerCoroutine(PresentationController controller, OverlayPresentation dialog, Child completion, byte kind) {
        this.controller = controller;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // watch's result is returned unchanged as the coroutine's result; kind is not read here.
        return RenderCoroutine.watch(controller.routeStore.preferences.settings.outputResolutionState, completion,
                dialog::updateSurfaceSize);
    }
}
