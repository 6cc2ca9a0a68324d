// Stand-in for the drag lambda of Compose's touch selection: hands each move to the observer and consumes it.
package unnamed;

public final class ObserverDragHandler implements ValueTransform {
    final DragSelectionObserver observer;

    public ObserverDragHandler(DragSelectionObserver observer, byte tag) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object change) {
        PointerChange c = (PointerChange) change;
        observer.onDrag(ComposeUtils.deltaOf(c, false));
        c.consume();
        return Unit.INSTANCE;
    }
}
