// Stand-in for Compose DrawContext as SaveStore's canvas-transform payload.
package unnamed;


public class DrawingContext extends DrawContext {
}
