package unnamed;

import android.graphics.Bitmap;

/** The thumbnail cache as the list reads it (R8 name): e the version that grows when thumbnails change, a(id) the bitmap. */
public final class se2 {
    public final ThumbnailCache cache;
    public final ns1 e;

    public se2(ThumbnailCache cache) {
        this.cache = cache;
        this.e = cache.mutableState;
    }

    public final Bitmap a(String id) {
        return cache.getBitmap(id);
    }

    /** Tells the list that a thumbnail was written. */
    public final void bump() {
        n62 version = cache.frameState;
        synchronized (version) {
            version.setValue(((Number) version.getValue()).intValue() + 1);
        }
    }
}
