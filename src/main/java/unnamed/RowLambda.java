/*
 * Callback that captures every argument of one file-row render and replays them when invoked. The
 * composer argument is cast to ComposeContext, and both captured int masks are passed through
 * Flags.encode before FileRowComposables.render is called. Each invocation repeats the same call
 * with the same captured values and returns the unit result.
 */
package unnamed;

public final class RowLambda implements ActionCallback2 {
   public final ValueSupplier valueSupplier;
   public final Defaults3 defaults;
   public final Alignment3 alignment;
   public final ActionCallback2 actionOne;
   public final ActionCallback2 actionTwo;
   public final ActionCallback2 actionThree;
   public final SpacingSpec spacer;
   public final long startOffset;
   public final long endOffset;
   public final long topOffset;
   public final long bottomOffset;
   public final ContentColor contentColor;
   public final int changed;
   public final int flags;

   public RowLambda(ValueSupplier valueSupplier, Defaults3 defaults, Alignment3 alignment, ActionCallback2 actionOne, ActionCallback2 actionTwo, ActionCallback2 actionThree, SpacingSpec spacer, long startOffset, long endOffset, long topOffset, long bottomOffset, ContentColor contentColor, int changed, int flags) {
      this.valueSupplier = valueSupplier;
      this.defaults = defaults;
      this.alignment = alignment;
      this.actionOne = actionOne;
      this.actionTwo = actionTwo;
      this.actionThree = actionThree;
      this.spacer = spacer;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.topOffset = topOffset;
      this.bottomOffset = bottomOffset;
      this.contentColor = contentColor;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // changed is ORed with 1, so its lowest bit is always set before encoding; flags is encoded
      // as stored. e.g. changed 6 becomes 7 before Flags.encode.
      FileRowComposables.render(this.valueSupplier, this.defaults, this.alignment, this.actionOne, this.actionTwo, this.actionThree, this.spacer, this.startOffset, this.endOffset, this.topOffset, this.bottomOffset, this.contentColor, (ComposeContext)composer, Flags.encode(this.changed | 1), Flags.encode(this.flags));
      return UnitResult.INSTANCE;
   }
}
