// Stand-in for Compose AndroidImageBitmap.
package unnamed;

import android.graphics.Bitmap;

public class GestureController extends ImageBitmap {
    public GestureController(Bitmap bitmap) {
        super(bitmap);
    }
}
