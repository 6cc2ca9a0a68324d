package unnamed;

/**
 * Describes a state of scroll value and its range.
 *
 * @param value The current value of the scroll.
 * @param maxValue The max value of the scroll.
 */
public final class ScrollAxisRange {
    public final ValueSupplier value;

    public final ValueSupplier maxValue;

    public ScrollAxisRange(ValueSupplier value, ValueSupplier maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    /**
     * Reads both suppliers on every call, so the text shows current values; reverseScrolling is
     * always printed as false.
     */
    @Override
    public final String toString() {
        Object value = this.value.get();
        Object maxValue = this.maxValue.get();
        return "ScrollAxisRange(value=" + value + ", maxValue=" + maxValue + ", reverseScrolling=false)";
    }
}
