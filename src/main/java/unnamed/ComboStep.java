package unnamed;

/** One step of a combo: a button, pressed once or twice. */
public final class ComboStep {
    public final ModeKey button;
    public final boolean doubled;

    public ComboStep(ModeKey button, boolean doubled) {
        this.button = button;
        this.doubled = doubled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComboStep)) return false;
        ComboStep o = (ComboStep) other;
        return java.util.Objects.equals(button, o.button) && doubled == o.doubled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(button, doubled);
    }

    @Override
    public String toString() {
        return "ComboStep(" + "button=" + button + ", " + "doubled=" + doubled + ")";
    }
}
