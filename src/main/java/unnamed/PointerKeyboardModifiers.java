/*
 * Value type over one packed int of keyboard modifiers. Equality, hash and string form all use
 * that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      label21: {
         if (other instanceof PointerKeyboardModifiers) {
            int otherValue = ((PointerKeyboardModifiers)other).packedValue;
            if (this.packedValue == otherValue) {
               same = true;
               break label21;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so the hash equals the packed value.
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PointerKeyboardModifiers(packedValue=");
      builder.append(this.packedValue);
      builder.append(')');
      return builder.toString();
   }
}
