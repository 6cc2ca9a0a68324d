// Stand-in for Material3 SliderState (R8 name): value within valueRange, its fraction (f), callbacks
// (g onValueChange, d onValueChangeFinished), orientation (o), rtl (l) and dragging (p).
package unnamed;

public class c42 {
    public ea0 d;
    public final uo e;
    public final cm1 f;
    public pa0 g;
    public boolean l;
    public int thumbWidth;
    public final gk1 o = gk1.Horizontal;
    public final MutableState p = StateFactory.mutableStateOf(Boolean.FALSE);
    private final ObservableState value;

    public c42(float value, ea0 onValueChangeFinished, uo valueRange) {
        this.d = onValueChangeFinished;
        this.e = valueRange;
        this.value = StateFactory.mutableStateOf(value);
        this.f = new Fraction();
    }

    public float a() { return ((Number) value.getValue()).floatValue(); }

    // Sets the value, kept inside the range.
    public void b(float v) {
        value.setValue(Math.max(Math.min(e.a, e.b), Math.min(Math.max(e.a, e.b), v)));
    }

    // A drag or SetProgress: the new value goes to onValueChange, or to the state when there is none.
    public boolean set(float v) {
        float c = Math.max(e.a, Math.min(e.b, v));
        if (g != null) g.invoke(c); else b(c);
        return true;
    }

    final class Fraction implements cm1 {
        @Override
        public Object getValue() {
            float span = e.b - e.a;
            return span == 0f ? 0f : Math.max(0f, Math.min(1f, (a() - e.a) / span));
        }

        @Override
        public void setValue(Object v) { b(e.a + ((Number) v).floatValue() * (e.b - e.a)); }
    }
}
