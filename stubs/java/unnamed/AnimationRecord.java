// Stand-in for an insets animation record: the full insets, the sides it drives, and how many
// animations of the watched types are running.
package unnamed;

import java.util.ArrayList;

public class AnimationRecord {
    public int pending;
    public InsetsValues fullInsets = new InsetsValues(0, 0, 0, 0);
    public final ArrayList sides = new ArrayList();
    public boolean finished;

    /** The last watched animation ended: every side is fully applied and opaque. */
    public void finish() {
        finished = true;
        for (Object o : sides) {
            InsetSide side = (InsetSide) o;
            side.setFraction(1f);
            side.setAlpha(1f);
        }
    }
}
