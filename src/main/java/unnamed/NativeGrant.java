/*
 * Pairs a HostCaptureSession with a long handle as a value. equals compares the session by
 * reference and the handle numerically, and hashCode adds the handle's hash to the session's hash
 * times 31. toString prints both fields.
 */
package unnamed;

import cn.taldelix.nova.lan.HostCaptureSession;

public final class NativeGrant {
    public final HostCaptureSession capture;
    public final long handle;

    public NativeGrant(HostCaptureSession hostCaptureSession, long handle) {
        this.capture = hostCaptureSession;
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NativeGrant)) {
                return false;
            }
            NativeGrant nativeGrant = (NativeGrant) obj;
            if (this.capture != nativeGrant.capture || this.handle != nativeGrant.handle) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls capture.hashCode(), so this throws NullPointerException when the grant was built
        // with a null session.
        return Long.hashCode(this.handle) + (this.capture.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeGrant(capture=" + this.capture + ", handle=" + this.handle + ")";
    }
}
