// Stand-in for Compose AndroidImageBitmap.
package unnamed;

import android.graphics.Bitmap;

public final class u7 extends GestureController {
    public final Bitmap a;

    public u7(Bitmap bitmap) {
        super(bitmap);
        this.a = bitmap;
    }
}
