// Stand-in for the drag lambda of Compose's mouse selection with shift held: extends the selection to the pointer.
package unnamed;

public final class ExtendDragHandler implements ValueTransform {
    final MouseObserver observer;

    public ExtendDragHandler(MouseObserver observer, byte tag) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object change) {
        PointerChange c = (PointerChange) change;
        if (observer.onExtendDrag(c.position)) c.consume();
        return Unit.INSTANCE;
    }
}
