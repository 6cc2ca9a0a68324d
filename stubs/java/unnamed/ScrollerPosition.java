// Stand-in for Compose foundation TextFieldScrollerPosition: how far a single-line or multi-line text field
// has scrolled its text (px) and how far it can.
package unnamed;

public class ScrollerPosition {
    public final ObservableState offset = StateFactory.mutableStateOf(0f), maximum = StateFactory.mutableStateOf(0f);

    public float getOffset() { return ((Number) offset.getValue()).floatValue(); }

    // After a measure: the room to scroll, the offset kept inside it.
    public void update(int containerSize, int contentSize) {
        float max = Math.max(0, contentSize - containerSize);
        maximum.setValue(max);
        offset.setValue(Math.max(0f, Math.min(max, getOffset())));
    }
}
