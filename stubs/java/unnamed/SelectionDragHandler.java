// Stand-in for the drag lambda of Compose's mouse selection: moves the selection with the pointer, noting that it did.
package unnamed;

public final class SelectionDragHandler implements ValueTransform {
    final MouseObserver observer;
    final Object adjustment;
    final kotlin.jvm.internal.Ref.BooleanRef consumed;

    public SelectionDragHandler(MouseObserver observer, Object adjustment, kotlin.jvm.internal.Ref.BooleanRef consumed, byte tag) {
        this.observer = observer;
        this.adjustment = adjustment;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object change) {
        PointerChange c = (PointerChange) change;
        if (observer.onDrag(c.position, adjustment)) {
            c.consume();
            consumed.element = true;
        }
        return Unit.INSTANCE;
    }
}
