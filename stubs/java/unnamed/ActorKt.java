// Stand-in for Compose ImageBitmap(width, height, config) factory, and currentValueOf(node, local).
package unnamed;

import android.graphics.Bitmap;

public final class ActorKt {
    public static ImageBitmap createImageBitmap(int width, int height, int config) {
        Bitmap.Config c = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565
                : config == 3 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        return new GestureController(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), c));
    }

    // Nodes of the stand-in renderer keep no locals of their own, so a node reads the local's default.
    public static Object contextFor(Object node, Object local) {
        return UiComposer.Locals.EMPTY.get(local);
    }
}
