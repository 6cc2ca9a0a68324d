/*
 * Bundles a fixed enabled flag with an atomic pending value that starts as null and a float state
 * that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagState {

   public final AtomicReference pendingValue;

   public final ParcelableMutableFloatState alpha;

   public final boolean enabled;

   public FlagState(boolean enabled) {
      this.enabled = enabled;
      this.pendingValue = new AtomicReference(null);
      this.alpha = new ParcelableMutableFloatState(0.0f);
   }
}
