/*
 * Wraps a CharacterBox as a ThrowableUtils value. Equality and hashCode delegate to the wrapped
 * value, so two wrappers are equal exactly when their values are equal.
 */
package unnamed;

public final class ValueWrapper extends ThrowableUtils {

   public final CharacterBox value;


   public ValueWrapper(CharacterBox value) {
      this.value = value;
   }

   @Override
   public final CharacterBox getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      // result starts true, so the same instance, or a ValueWrapper whose value is equal, yields
      // true. Anything else falls through to false.
      boolean result = true;
      if(this != other) {
         matched: {
            if(other instanceof ValueWrapper) {
               CharacterBox otherValue = ((ValueWrapper)other).value;
               if(this.value.equals(otherValue)) {
                  break matched;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
