package unnamed;

/** A row of the key-binding list: the console button and whether the current layout uses it. */
public final class Binding {
    public final Button button;
    public final boolean enabled;

    public Binding(Button button, boolean enabled) {
        this.button = button;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Binding && ((Binding) o).button == button && ((Binding) o).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return button.hashCode() * 31 + (enabled ? 1 : 0);
    }
}
