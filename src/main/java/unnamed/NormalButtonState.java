/*
 * Endpoint shape for an ordinary button, keyed by a MagicValue; its type key is the fixed string
 * normal.
 */
package unnamed;

public final class NormalButtonState implements EndpointShape {
    public final MagicValue button;

    public NormalButtonState(MagicValue zoneKey) {
        this.button = zoneKey;
    }

    @Override
    public final String typeKey() {
        return "normal";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NormalButtonState)) {
            return false;
        }
        NormalButtonState castedOther = (NormalButtonState) other;
        // Buttons are compared by reference, so two states match only when they share the same
        // MagicValue instance, while hashCode uses that value's own hash.
        if (button != castedOther.button) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return button.hashCode();
    }

    @Override
    public final String toString() {
        return "Normal(button=" + button + ')';
    }
}
