/*
 * Selection state that carries a reason string, with equality and hashing based only on that
 * reason.
 */
package unnamed;

public final class Unavailable implements SelectionState {
   public final String reason;

   public Unavailable(String reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Unavailable) {
            Unavailable unavailable = (Unavailable) other;
            // equals and hashCode call methods on reason, so they require it to be non-null.
            if (this.reason.equals(unavailable.reason)) {
               return true;
            }
         }

         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return ErrnoFormatter.format("Unavailable(reason=", this.reason, ")");
   }
}
