package unnamed;

/**
 * Restart block that captures the deferredSlot arguments to rerun the call with the same inputs.
 */
public final class DeferredSlotLambda implements ActionCallback2 {

   public final ImportInbox2 inbox;
   public final boolean enabled;
   public final boolean selected;
   public final ValueSupplier supplier;
   public final ValueTransform transform;
   public final short changed;


   public DeferredSlotLambda(ImportInbox2 inbox, boolean enabled, boolean selected, ValueSupplier supplier, ValueTransform transform, int changed) {
      this.inbox = inbox;
      this.enabled = enabled;
      this.selected = selected;
      this.supplier = supplier;
      this.transform = transform;
      // Only the low 16 bits of the mask are kept, and bit 15 sign-extends when widened back to
      // int.
      this.changed = (short)changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      ((Integer)flags).getClass();
      // Bit 0 forces the callee's restart path.
      int updated = Flags.update(this.changed | 1);
      BoundsUtils.deferredSlot(this.inbox, this.enabled, this.selected, this.supplier, this.transform, composer, updated);
      return Unit.INSTANCE;
   }
}
