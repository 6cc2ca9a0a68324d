// Stand-in for androidx.core.view.DisplayCutoutCompat.
package unnamed;

public class CutoutHolder extends CutoutInfo {
    public CutoutHolder(Object cutout) {
        super(cutout);
    }
}
