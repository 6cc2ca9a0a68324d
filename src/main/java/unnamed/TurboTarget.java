/*
 * Identifies a turbo control by the button it presses, and the key is that same button. Equality
 * and hashing depend on the button alone.
 */
package unnamed;

/** A control pressing one button in turbo. */
public final class TurboTarget implements EndpointShape {
    public final ZoneKey key;
    public final MagicValue button;

    public TurboTarget(MagicValue button) {
        this.button = button;
        this.key = button;
    }

    @Override
    public String typeKey() {
        return "turbo";
    }

    @Override
    public boolean equals(Object o) {
        // Buttons are compared by reference (==), not with equals.
        return this == o || (o instanceof TurboTarget && ((TurboTarget) o).button == button);
    }

    @Override
    public int hashCode() {
        return button.hashCode();
    }

    @Override
    public String toString() {
        return "Turbo(button=" + button + ")";
    }
}
