/*
 * Style contract in which border color, border width and content color must be supplied. Corner
 * radius 16, elevation 2, a packed 48 by 48 minimum size and an unbounded max width are defaults.
 */
package unnamed;

public interface ComponentStyle {
   long getBorderColor();

   float getBorderWidth();

   default float getCornerRadius() {
      return 16.0F;
   }

   long getContentColor();

   default float getElevation() {
      return 2.0F;
   }

   default long getMinimumSize() {
      float side = 48.0F;
      return LayoutNodeUtils.packSize(side, side);
   }

   default float getMaxWidth() {
      return Float.MAX_VALUE;
   }
}
