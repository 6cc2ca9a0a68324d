package unnamed;

import android.view.Surface;

/** What the guest's video output was last set up for; an equal state is not applied again. */
public record RenderState(Surface surface, boolean showVideo, boolean pixelAligned, boolean wantsVideo) {
}
