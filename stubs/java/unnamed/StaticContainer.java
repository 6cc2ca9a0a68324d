package unnamed;

// Stand-in for Compose runtime's StaticValueHolder.
public final class StaticContainer extends StateContainer {
    public final Object value;

    public StaticContainer(Object value) {
        this.value = value;
    }

    @Override
    public Object read(UiComposer.Locals locals) {
        return value;
    }
}
