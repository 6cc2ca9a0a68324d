// Stand-in for Compose UI Dp: boxed density-independent size.
package unnamed;

public class MinimumSize {
    public final float value;

    public MinimumSize(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MinimumSize && Float.compare(((MinimumSize) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // NaN prints as "NaN.dp" here, whereas Compose's Dp prints "Dp.Unspecified".
        return value + ".dp";
    }
}
