/*
 * Holds the controls screen's edit values for one control kind as a value object. Equality, hash
 * and text form all cover all six fields, so two snapshots built from the same values compare
 * equal.
 */
package unnamed;

/** The controls screen's edit values for one control kind, kept while another kind is shown. */
public final class ControlSnapshot {
    public final MagicValue button;
    public final java.util.List buttons;
    public final java.util.List steps;
    public final SlideMode slideMode;
    public final int slot;
    public final ButtonShape shape;

    public ControlSnapshot(MagicValue button, java.util.List buttons, java.util.List steps, SlideMode slideMode, int slot, ButtonShape shape) {
        this.button = button;
        this.buttons = buttons;
        this.steps = steps;
        this.slideMode = slideMode;
        this.slot = slot;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ControlSnapshot)) return false;
        ControlSnapshot o = (ControlSnapshot) other;
        // Each list compares by its elements through List.equals, so a snapshot holding a copy of
        // a list still equals one holding the original; slot is an int and compares directly.
        return java.util.Objects.equals(button, o.button) && java.util.Objects.equals(buttons, o.buttons) && java.util.Objects.equals(steps, o.steps) && java.util.Objects.equals(slideMode, o.slideMode) && slot == o.slot && java.util.Objects.equals(shape, o.shape);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal snapshots always give the
        // same hash.
        return java.util.Objects.hash(button, buttons, steps, slideMode, slot, shape);
    }

    @Override
    public String toString() {
        return "ControlSnapshot(" + "button=" + button + ", " + "buttons=" + buttons + ", " + "steps=" + steps + ", " + "slideMode=" + slideMode + ", " + "slot=" + slot + ", " + "shape=" + shape + ")";
    }
}
