// Stand-in for Compose foundation DragScope: how a drag moves what it drags (a drag controller's).
package unnamed;

public class DragScope {
    public final DragController controller;
    public float dragged;

    public DragScope(DragController controller) {
        this.controller = controller;
    }

    // dragBy(pixels): the controller's context takes the delta.
    public void dragBy(float pixels) {
        dragged += pixels;
        controller.context.invoke(pixels);
    }
}
