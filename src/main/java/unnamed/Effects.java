package unnamed;

import java.util.ArrayList;

/**
 * Work gathered under LanConnectionManager's lock and run after it is released (flushPending):
 * timer handles to cancel, detached resources to close, a join to send, a retry to arm
 * (Trio of plan, token, delay).
 */
public final class Effects {
    public final ArrayList canceled = new ArrayList();
    public final ArrayList detached = new ArrayList();
    public Object join;
    public Object retry;

    public Effects(byte mask) {
    }
}
