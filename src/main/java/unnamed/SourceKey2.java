/*
 * Key pairing a query source with an integer id. Equal keys need equal sources and the same id.
 */
package unnamed;

public final class SourceKey2 {
   public final LanMdnsQuerySource source;
   public final int id;

   public SourceKey2(LanMdnsQuerySource source, int id) {
      this.source = source;
      this.id = id;
   }


   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SourceKey2) {
            SourceKey2 that = (SourceKey2)other;
            if (this.source.equals(that.source)) {
               return this.id == that.id;
            }
         }

         return false;
      } else {
         return true;
      }
   }
   @Override
   public int hashCode() {
      // Example: a source hash of 1 and an id of 7 give 7 + 31 = 38.
      return Integer.hashCode(this.id) + this.source.hashCode() * 31;
   }

   public String toString() {
      return "Key(source=" + this.source + ", id=" + this.id + ")";
   }
}
