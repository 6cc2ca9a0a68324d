package unnamed;

import android.view.Surface;

/** The surface setting a LanClient keeps (its session): target surface, video shown, pixel-aligned scaling. */
public class SurfaceConfig extends Payload {
    public SurfaceConfig(Surface surface, boolean showVideo, boolean pixelAligned) {
        super(surface, showVideo, pixelAligned);
    }
}
