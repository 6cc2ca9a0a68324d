// Stand-in for Compose Path() factory.
package unnamed;

import android.graphics.Path;

public final class Paths {
    public static PathImpl create() {
        return new PathImpl(new Path());
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
