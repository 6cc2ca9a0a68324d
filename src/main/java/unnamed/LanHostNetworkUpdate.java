/*
 * Value object that pairs a selection event with the run UUID it belongs to. Equality checks the
 * run id first and then the event.
 */
package unnamed;

import java.util.UUID;

public final class LanHostNetworkUpdate {
   public final SelectionState event;
   public final UUID runId;

   public LanHostNetworkUpdate(SelectionState event, UUID runId) {
      this.runId = runId;
      this.event = event;
   }


   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LanHostNetworkUpdate) {
            LanHostNetworkUpdate that = (LanHostNetworkUpdate)other;
            if (AddressUtils.areEqual(this.runId, that.runId)) {
               return this.event.equals(that.event);
            }
         }

         return false;
      } else {
         return true;
      }
   }
   @Override
   public int hashCode() {
      int runIdHash = this.runId.hashCode();
      // Example: a run id hash of 2 and an event hash of 5 give 5 + 2 * 31 = 67.
      return this.event.hashCode() + runIdHash * 31;
   }

   public String toString() {
      return "LanHostNetworkUpdate(runId=" + this.runId + ", event=" + this.event + ")";
   }
}
