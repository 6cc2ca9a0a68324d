/*
 * Value wrapper around one horizontal alignment. Equality, hash and string form all delegate to
 * that alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
   public final HorizontalAlign horizontal;

   /**
    * Accepts only a BiasHorizontalAlign, although the field is typed as the wider HorizontalAlign.
    */
   public HorizontalCrossAxisAlignment(BiasHorizontalAlign horizontal) {
      this.horizontal = horizontal;
   }

   @Override
   public final boolean equals(Object other) {
      boolean identical = true;
      boolean same;
      if (this == other) {
         same = identical;
      } else {
         if (other instanceof HorizontalCrossAxisAlignment) {
            HorizontalCrossAxisAlignment alignment = (HorizontalCrossAxisAlignment)other;
            // Equal when the other object is the same type and its wrapped alignment is equal.
            if (Equality.areEqual(this.horizontal, alignment.horizontal)) {
               return identical;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the alignment alone, matching equals; it needs a non-null alignment.
      return this.horizontal.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalCrossAxisAlignment(horizontal=");
      builder.append(this.horizontal);
      builder.append(')');
      return builder.toString();
   }
}
