package unnamed;

// Stand-in for Compose runtime's ComputedValueHolder: the value is computed from the other locals.
public final class ComputedContainer extends StateContainer {
    public final ValueTransform compute;

    public ComputedContainer(ValueTransform compute) {
        this.compute = compute;
    }

    @Override
    public Object read(UiComposer.Locals locals) {
        return compute.invoke(locals);
    }
}
