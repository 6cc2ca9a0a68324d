package unnamed;

// Stand-in for Compose runtime's ValueHolder of a CompositionLocal value.
public abstract class StateContainer {
    public abstract Object read(UiComposer.Locals locals);
}
