/*
 * Holds a border defaults key and two cached stroke specs, one enabled and one disabled. The
 * factory reuses a cached spec when the width is unset and otherwise builds a new one.
 */
package unnamed;

public abstract class BorderSpecs {
   public static final DefaultsKey defaultBorder = new DefaultsKey(new RippleDefaults((byte)27), (byte)0);
   public static final ModifierSpec enabledStroke;
   public static final ModifierSpec disabledStroke;

   static {
      long color = HashSeeds.defaultValue;
      enabledStroke = new ModifierSpec(true, Float.NaN, color);
      disabledStroke = new ModifierSpec(false, Float.NaN, color);
   }

   /**
    * Mask bit 1 forces enabled to true and mask bit 2 forces the width back to NaN, so mask 3
    * ignores both arguments.
    */
   public static ModifierSpec createStroke(boolean enabled, float width, int mask) {
      if ((mask & 1) != 0) {
         enabled = true;
      }

      if ((mask & 2) != 0) {
         width = Float.NaN;
      }

      long color = HashSeeds.defaultValue;
      // Both sides of the color test are the same default, so only the width test chooses between
      // a cached spec and a new allocation.
      if (FloatComparer.areEqual(width, Float.NaN) && LongComparer.areEqual(color, color)) {
         if (enabled) {
            return enabledStroke;
         }

         return disabledStroke;
      }

      return new ModifierSpec(enabled, width, color);
   }
}
