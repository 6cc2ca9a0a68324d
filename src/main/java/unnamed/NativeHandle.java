package unnamed;

import android.graphics.Bitmap;

/**
 * A session on the native core (PreviewSession is the one kind): its pointer while open, and its
 * current picture scaled to a width.
 */
public interface NativeHandle {
    long requirePtr();

    boolean isOpen();

    Bitmap copyFrame(int targetWidth);

    void close();

    default long handle() {
        return requirePtr();
    }

    default long sessionHandle() {
        return requirePtr();
    }

    default long a() {
        return requirePtr();
    }

    default Bitmap c(int targetWidth) {
        return copyFrame(targetWidth);
    }

    default Bitmap thumbnail(int targetWidth) {
        return copyFrame(targetWidth);
    }
}
