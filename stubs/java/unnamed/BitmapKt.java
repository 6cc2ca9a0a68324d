// Stand-in for Compose ImageBitmap.asAndroidBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKt {
    public static Bitmap asAndroidBitmap(ImageBitmap image) {
        return image.bitmap;
    }
}
