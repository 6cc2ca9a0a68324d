// Stand-in for a navigation back event (touch position, progress, swipe edge).
package unnamed;

public class mf1 {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public mf1(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }
}
