// Stand-in for Compose foundation TextDragObserver: the callbacks of a drag on a selection handle.
package unnamed;

public interface PointerEventRef {
    void onDrag(long startPoint, SelectionAdjuster adjustment);

    void onStart();

    void onDelta(long delta);

    void onStop();

    void onReset();

    void onCancel();

    // The gesture ended as meant (the handle let go): as onStop.
    default void onConfirm() {
        onStop();
    }
}
