package unnamed;

import android.view.Surface;

/** The Android surface last reported for a route surface, and the key it was reported under. */
public final class SurfaceRecord {
    public final RouteKey key;
    public final Surface surface;
    public final Surface b;

    public SurfaceRecord(RouteKey key, Surface surface) {
        this.key = key;
        this.surface = this.b = surface;
    }
}
