// Stand-in for androidx.core.view.DisplayCutoutCompat made from a platform DisplayCutout.
package unnamed;

import android.view.DisplayCutout;

public class CutoutInsets extends CutoutHolder {
    public CutoutInsets(DisplayCutout cutout) {
        super(cutout);
    }

    public int getSafeInsetTop() {
        return ((DisplayCutout) cutout).getSafeInsetTop();
    }
}
