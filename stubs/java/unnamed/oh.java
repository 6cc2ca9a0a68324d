// Stand-in for a navigation back event seen as a BackEventCompat.
package unnamed;

public final class oh extends BackEvent {
    public oh(mf1 event) {
        super(event.touchX, event.touchY, event.progress, event.swipeEdge);
    }
}
