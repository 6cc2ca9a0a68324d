/*
 * Mutable holder of view display settings: size, alpha, scale, elevation, visibility, background,
 * shape and tint.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ViewStyle {
    public float alpha;
    public ColorDrawable background;
    public float elevation;
    public int height;
    public yl0 shape;
    public float scale;
    public boolean visible;
    public ri1 tint;
    public int width;
}
