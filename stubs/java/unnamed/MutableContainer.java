package unnamed;

// Stand-in for Compose runtime's DynamicValueHolder: the value sits in a state, so readers recompose when it changes.
public final class MutableContainer extends StateContainer {
    public final ObservableState state;

    public MutableContainer(ObservableState state) {
        this.state = state;
    }

    @Override
    public Object read(UiComposer.Locals locals) {
        return state.getValue();
    }
}
