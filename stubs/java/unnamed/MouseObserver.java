// Stand-in for Compose foundation MouseSelectionObserver (positions are packed Offsets; true means handled).
package unnamed;

public interface MouseObserver {
    boolean onExtend(Object downPosition);

    boolean onExtendDrag(Object dragPosition);

    boolean onStart(Object downPosition, Object adjustment, int clickCount);

    boolean onDrag(Object dragPosition, Object adjustment);

    void onDragDone();
}
