/*
 * Wraps one RecordData, and equality, hashing and toString all delegate to it. Two results are
 * equal exactly when their records are equal.
 */
package unnamed;

public final class ValidResult implements ValidationResult {
   public final RecordData record;

   public ValidResult(RecordData record) {
      this.record = record;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidResult)) {
         return false;
      } else {
         // record.equals is called directly, so a null record throws NullPointerException here and
         // in hashCode.
         if (!this.record.equals(((ValidResult)other).record)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.record.hashCode();
   }

   @Override
   public final String toString() {
      return "Valid(record=" + this.record + ")";
   }
}
