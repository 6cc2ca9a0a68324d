package unnamed;

/** The touch-layout setting an offset owner publishes: the chosen layout's value. */
public final class LayoutConfig {
    public final int value;

    public LayoutConfig(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutConfig && ((LayoutConfig) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
