// Stand-in for two visibility flags of an item (primary and secondary highlight).
package unnamed;

public class HighlightState {
    public final ObservableState primaryVisible = StateFactory.mutableStateOf(Boolean.FALSE),
            secondaryVisible = StateFactory.mutableStateOf(Boolean.FALSE);
}
