// Stand-in for a selection indicator's state: where it sits (px offset, x high y low) and its size.
package unnamed;

public class IndicatorState {
    public final ObservableState offset = StateFactory.mutableStateOf(0L), size = StateFactory.mutableStateOf(0L);

    public long getOffset() { return (Long) offset.getValue(); }
}
