// Stand-in for Compose foundation TextDragObserver as the text-field selection gestures call it.
package unnamed;

public interface DragSelectionObserver {
    void onStart(Object startPoint, Object adjustment);

    void onDrag(Object dragAmount);

    void onStop();

    void onCancel();
}
