/*
 * Holds the accessibility key for the magnifier's position in root and builds a MagnifierAlignment
 * from two transforms using default slot keys.
 */
package unnamed;

public abstract class MagnifierSupport {
   public static final AccessibilityKey positionKey = new AccessibilityKey("MagnifierPositionInRoot");

   public static Alignment3 create(ValueTransform primary, ValueTransform secondary) {
      SlotKeys keys = SlotKeys.DEFAULT;
      return new MagnifierAlignment(primary, secondary, keys);
   }
}
