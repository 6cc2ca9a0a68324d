/*
 * A PainterSource that holds only its target; equals, hashCode and toString all use that target
 * alone, so two NoPainter values with the same target are interchangeable.
 */
package unnamed;

/** A layout source with nothing stored yet. */
public final class NoPainter implements PainterSource {
    public final TouchLayoutTarget target;

    public NoPainter(TouchLayoutTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoPainter)) return false;
        NoPainter o = (NoPainter) other;
        // Objects.equals lets a null target match another null target.
        return java.util.Objects.equals(target, o.target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target);
    }

    @Override
    public String toString() {
        return "NoPainter(" + "target=" + target + ")";
    }

    @Override
    public TouchLayoutTarget getTarget() {
        return target;
    }
}
