/*
 * Painter source that wraps a touch layout target and returns it from getTarget; equality, hash
 * and text depend on that target alone, through java.util.Objects, so null is allowed.
 */
package unnamed;

/** A layout source that accepts whatever revision is stored. */
public final class PlainPainter implements PainterSource {
    public final TouchLayoutTarget target;

    public PlainPainter(TouchLayoutTarget target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlainPainter)) return false;
        PlainPainter o = (PlainPainter) other;
        // Two painters wrapping equal targets are equal even when they are separate objects.
        return java.util.Objects.equals(target, o.target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target);
    }

    @Override
    public String toString() {
        return "PlainPainter(" + "target=" + target + ")";
    }

    @Override
    public TouchLayoutTarget getTarget() {
        return target;
    }
}
