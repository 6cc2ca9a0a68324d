/*
 * Value object for a slot number together with the time it was left. Equality compares both
 * fields, and the hash combines slot with departedAt using a factor of 31.
 */
package unnamed;

public final class RememberedSeat {
   public final int slot;
   public final long departedAt;

   /**
    * Argument order differs from field order: departedAt comes first and slot second.
    */
   public RememberedSeat(long departedAt, int slot) {
      this.slot = slot;
      this.departedAt = departedAt;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof RememberedSeat)) return false;
      RememberedSeat that = (RememberedSeat) o;
      if (this.slot != that.slot) return false;
      return this.departedAt == that.departedAt;
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.slot);
      result = 31 * result + Long.hashCode(this.departedAt);
      return result;
   }

   @Override
   public String toString() {
      return "RememberedSeat(slot=" + slot + ", departedAt=" + departedAt + ")";
   }
}
