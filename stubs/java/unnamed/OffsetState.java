// Stand-in for Compose TextFieldScrollerPosition: text field scroll offset.
package unnamed;

public class OffsetState {
    public final ScrollTarget target;
    public final ObservableState offset;

    public OffsetState() {
        this(null, 0f);
    }

    public OffsetState(ScrollTarget target, float initialOffset) {
        this.target = target;
        this.offset = StateFactory.mutableStateOf(initialOffset);
    }
}
