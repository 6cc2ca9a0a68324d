/*
 * Immutable snapshot of touch-control output: two int masks, sets of pressed and locked control
 * ids, a list of lock rings, an optional next deadline and an optional sticky failure. It is a
 * value type with field-wise equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class TouchActionOutput {
    public final int normalMask;
    public final int turboMask;
    public final Set pressedControlIds;
    public final Set lockedControlIds;
    public final List lockRings;
    public final Long nextDeadline;
    public final ClockIssue stickyFailure;

    public TouchActionOutput(int normalMask, int turboMask, Set pressedControlIds, Set lockedControlIds, List lockRings, Long nextDeadline, ClockIssue stickyFailure) {
        this.normalMask = normalMask;
        this.turboMask = turboMask;
        this.pressedControlIds = pressedControlIds;
        this.lockedControlIds = lockedControlIds;
        this.lockRings = lockRings;
        this.nextDeadline = nextDeadline;
        this.stickyFailure = stickyFailure;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            // The sets and the list compare by content, so different implementations with equal
            // members match. nextDeadline is compared null-safely, and stickyFailure by reference,
            // as enum constants are.
            if(obj instanceof TouchActionOutput && this.normalMask == ((TouchActionOutput)obj).normalMask && this.turboMask == ((TouchActionOutput)obj).turboMask && this.pressedControlIds.equals(((TouchActionOutput)obj).pressedControlIds) && this.lockedControlIds.equals(((TouchActionOutput)obj).lockedControlIds) && this.lockRings.equals(((TouchActionOutput)obj).lockRings) && Equality.equal(this.nextDeadline, ((TouchActionOutput)obj).nextDeadline) && this.stickyFailure == ((TouchActionOutput)obj).stickyFailure) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a 31 multiplier in declaration order. The sets and list are
        // dereferenced and must be non-null, while nextDeadline and stickyFailure contribute 0
        // when null.
        int hash = Integer.hashCode(this.normalMask) * 0x1F;
        hash = DataClassSupport.mixInt(this.turboMask, hash, 0x1F);
        hash = (this.pressedControlIds.hashCode() + hash) * 0x1F;
        hash = (this.lockedControlIds.hashCode() + hash) * 0x1F;
        hash = (this.lockRings.hashCode() + hash) * 0x1F;
        hash = (hash + (this.nextDeadline == null ? 0 : this.nextDeadline.hashCode())) * 0x1F;
        return hash + (this.stickyFailure == null ? 0 : this.stickyFailure.hashCode());
    }

    @Override
    public String toString() {
        // startBuilder receives the first two fields with their prefixes, and the remaining fields
        // are appended in declaration order.
        return DataClassSupport.startBuilder("TouchActionOutput(normalMask=", this.normalMask, ", turboMask=", this.turboMask, ", pressedControlIds=").append(this.pressedControlIds)
                .append(", lockedControlIds=").append(this.lockedControlIds).append(", lockRings=").append(this.lockRings).append(", nextDeadline=")
                .append(this.nextDeadline).append(", stickyFailure=").append(this.stickyFailure).append(")").toString();
    }
}
