// Stand-in for Compose foundation ScrollState: a = value, f = maxValue, b = viewport size, c = content
// size (px), d = whether a scroll is in progress.
package unnamed;

public class tx1 extends SizeState {
    public final dm1 a, b = new dm1(0), c = new dm1(0), f = new dm1(Integer.MAX_VALUE);
    public final ObservableState d = StateFactory.mutableStateOf(Boolean.FALSE);

    public tx1(int initial) {
        a = new dm1(initial);
        widthSpec = () -> a.g();
        heightSpec = () -> f.g();
    }

    // dispatchRawDelta: moves by delta px inside 0..maxValue; answers what was used.
    public float scrollBy(float delta) {
        int v = a.getIntValue();
        int next = (int) Math.max(0, Math.min((long) f.getIntValue(), Math.round(v + delta)));
        a.h(next);
        return next - v;
    }
}
