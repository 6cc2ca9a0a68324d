// Stand-in for Compose UI PopupPositionProvider: popup positioning.
package unnamed;

public interface lq1 {
    default long d(tm0 anchorBounds, long windowSize, Listener listener, long popupSize) { return 0L; }
}
