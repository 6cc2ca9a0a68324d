// Stand-in for Compose UI ScrollAxisRange: semantics scroll value/max range.
package unnamed;

public class kx1 {
    public final ea0 value;
    public final ea0 maxValue;
    public final boolean reverseScrolling;

    public kx1(ea0 value, ea0 maxValue) {
        this(value, maxValue, false);
    }

    public kx1(ea0 value, ea0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + value.invoke() + ", maxValue=" + maxValue.invoke() + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
