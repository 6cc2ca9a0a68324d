/*
 * Holds picture-in-picture parameters as a value: the auto-enter flag, the source rectangle, and
 * the aspect as the ratio times 10000, so a 2:1 ratio is stored as 20000.
 */
package unnamed;

import java.util.Objects;

/** The picture-in-picture params last sent to the activity; aspect is the ratio times 10000. */
public final class PipParams {
    public final boolean autoEnter;
    public final SurfaceRect sourceRect;
    public final int aspect;

    public PipParams(boolean autoEnter, SurfaceRect sourceRect, int aspect) {
        this.autoEnter = autoEnter;
        this.sourceRect = sourceRect;
        this.aspect = aspect;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PipParams)) return false;
        PipParams p = (PipParams) o;
        // Compares each field by value, the rectangle through Objects.equals, so two null
        // rectangles match.
        return autoEnter == p.autoEnter && aspect == p.aspect && Objects.equals(sourceRect, p.sourceRect);
    }

    @Override
    public int hashCode() {
        return Objects.hash(autoEnter, sourceRect, aspect);
    }

    @Override
    public String toString() {
        return "PipParams(autoEnter=" + autoEnter + ", sourceRect=" + sourceRect + ", aspect=" + aspect + ")";
    }
}
