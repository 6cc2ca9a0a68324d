// Stand-in for Compose foundation TextDragObserver: the callbacks of a drag on a selection handle.
package unnamed;

public interface PointerEventRef {
    void onDrag(long startPoint, SelectionAdjuster adjustment);

    void onStart();

    void onDelta(long delta);

    void onStop();

    void onReset();

    void onCancel();

    // The start and drag callbacks under the names gesture detectors use: start at a packed point, drag by a delta.
    default void update(Object startPoint, Object adjustment) {
        onDrag((Long) startPoint, adjustment instanceof SelectionAdjuster ? (SelectionAdjuster) adjustment : null);
    }

    default void accept(long delta) {
        onDelta(delta);
    }

    // The gesture ended as meant (the handle let go): as onStop.
    default void onConfirm() {
        onStop();
    }
}
