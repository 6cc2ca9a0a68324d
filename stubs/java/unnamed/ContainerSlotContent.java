// Stand-in for Material3 text field's container slot: the container behind the field.
package unnamed;

public final class ContainerSlotContent implements ComposableBlock {
    final Object container;

    public ContainerSlotContent(Object sizeState, Object labelPosition, Object contentPadding, Object container) {
        this.container = container;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Fn.invoke(container, composer, 0);
        return Unit.INSTANCE;
    }
}
