/*
 * Wraps a Throwable so a caught failure can be passed around as an ordinary value. Two holders are
 * equal when their causes match through AddressUtils.areEqual, and the hash is the cause's own
 * hash.
 */
package unnamed;

import java.io.Serializable;

public final class FailureHolder implements Serializable {
   public final Throwable cause;

   public FailureHolder(Throwable cause) {
      this.cause = cause;
   }


   public boolean equals(Object other) {
      return other instanceof FailureHolder && AddressUtils.areEqual(this.cause, ((FailureHolder)other).cause);
   }
   @Override
   public int hashCode() {
      return this.cause.hashCode();
   }

   public String toString() {
      return "Failure(" + this.cause + ")";
   }
}
