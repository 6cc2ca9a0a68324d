/*
 * Restart block that captures the arguments and change mask of a deferred-slot call. When invoked
 * with a composer, it replays BoundsUtils.deferredSlot with the lowest mask bit set.
 */
package unnamed;

public final class DeferredSlotLambda implements ActionCallback2 {

   public final ImportInbox2 inbox;
   public final boolean enabled;
   public final boolean selected;
   public final ValueSupplier supplier;
   public final ValueTransform transform;
   public final short changed;
   private final int changedMask;


   public DeferredSlotLambda(ImportInbox2 inbox, boolean enabled, boolean selected, ValueSupplier supplier, ValueTransform transform, int changed) {
      this.inbox = inbox;
      this.enabled = enabled;
      this.selected = selected;
      this.supplier = supplier;
      this.transform = transform;
      // The public field keeps only the low 16 bits of the mask; the full mask is kept for the
      // rerun.
      this.changed = (short)changed;
      this.changedMask = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      ((Integer)flags).getClass();
      // The full int mask is used here, not the truncated short field.
      int updated = Flags.update(this.changedMask | 1);
      BoundsUtils.deferredSlot(this.inbox, this.enabled, this.selected, this.supplier, this.transform, composer, updated);
      return Unit.INSTANCE;
   }
}
