/*
 * Immutable value that holds a sha256 string, a file name and a generation UUID, with equality,
 * hashing and a readable form all based on the three fields.
 */
package unnamed;

import java.util.UUID;

public final class RecycleReceipt {
   public final String sha256;
   public final String fileName;
   public final UUID generation;

   public RecycleReceipt(String sha256, String fileName, UUID generation) {
      // Calling getClass on each argument throws NullPointerException for null, so no field can be
      // null.
      sha256.getClass();
      fileName.getClass();
      generation.getClass();
      this.sha256 = sha256;
      this.fileName = fileName;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RecycleReceipt)) {
         return false;
      }
      RecycleReceipt receipt = (RecycleReceipt) other;
      if (!Equality.equal(this.sha256, receipt.sha256)) {
         return false;
      }
      if (!Equality.equal(this.fileName, receipt.fileName)) {
         return false;
      }
      if (!Equality.equal(this.generation, receipt.generation)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash folds sha256 and fileName through ErrnoFormatter.combine, then adds the
      // generation's hash.
      int hash = ErrnoFormatter.combine(this.sha256.hashCode() * 31, 31, this.fileName);
      return this.generation.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return ErrnoFormatter.builder("RecycleReceipt(sha256=", this.sha256, ", fileName=", this.fileName, ", generation=")
            .append(this.generation).append(")").toString();
   }
}
