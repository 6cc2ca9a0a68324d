/*
 * Value pair of a touch layout target and a layout value, exposing the target through
 * PainterSource. Equality compares both fields with equals, and toString prints both.
 */
package unnamed;

public final class Revision implements PainterSource {

   public final TouchLayoutTarget target;
   public final LayoutValue value;


   public Revision(TouchLayoutTarget target, LayoutValue value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final TouchLayoutTarget getTarget() {
      return this.target;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof Revision) {
            Revision revision = (Revision)other;
            if(this.target.equals(revision.target) && this.value.equals(revision.value)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The target hash is weighted by 31. Example: a target hash of 2 and a value hash of 5 give
      // 2 * 31 + 5 = 67.
      return this.value.hashCode() + this.target.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Revision(target=");
      builder.append(this.target);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
