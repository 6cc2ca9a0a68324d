/*
 * Supplier that builds a new GuestMediaSubmitter on each create call from the stored surface and
 * two flags, passed in constructor order.
 */
package unnamed;

import android.view.Surface;

import cn.taldelix.nova.lan.GuestMediaSubmitter;

public final class SurfaceSourceFactory implements ValueSupplier {
    public final Surface surface;
    public final boolean enabled;
    public final boolean hardware;

    public SurfaceSourceFactory(Surface surface, boolean z, boolean z2) {
        this.surface = surface;
        this.enabled = z;
        this.hardware = z2;
    }

    @Override
    public final Object create() {
        return new GuestMediaSubmitter(this.surface, this.enabled, this.hardware);
    }
}
