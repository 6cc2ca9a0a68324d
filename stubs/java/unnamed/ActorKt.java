// Stand-in for Compose ImageBitmap(width, height, config) factory.
package unnamed;

import android.graphics.Bitmap;

public final class ActorKt {
    public static ImageBitmap createImageBitmap(int width, int height, int config) {
        Bitmap.Config c = config == 1 ? Bitmap.Config.ALPHA_8 : config == 2 ? Bitmap.Config.RGB_565
                : config == 3 ? Bitmap.Config.RGBA_F16 : Bitmap.Config.ARGB_8888;
        return new GestureController(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), c));
    }
}
