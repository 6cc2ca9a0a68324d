// Stand-in for androidx.core.view.DisplayCutoutCompat.
package unnamed;

import java.util.Objects;

public class CutoutInfo {
    public final Object cutout;

    public CutoutInfo(Object cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CutoutInfo && Objects.equals(cutout, ((CutoutInfo) o).cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cutout);
    }
}
