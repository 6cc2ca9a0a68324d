/*
 * Restart block that stores every argument of a row layout call together with its two change
 * masks. When invoked with a composer, it replays Shared.rowLayout with the updated masks.
 */
package unnamed;

public final class RowLayoutLambda implements ActionCallback2 {

   public final ImportInbox2 inbox;
   public final IndexedItem item;
   public final LayoutTheme theme;
   public final ViewInsets insets;
   public final TouchLayoutReference layoutReference;
   public final LayoutEditState editState;
   public final LayoutHighlight highlight;
   public final float itemSize;
   public final ValueSupplier primaryAction;
   public final InputMode inputMode;
   public final ValueSupplier inputAction;
   public final float spacing;
   public final ActionCallback2 content;
   public final ValueSupplier startAction;
   public final ValueSupplier endAction;
   public final ValueSupplier dismissAction;
   /**
    * These are the caller's two change masks; each passes through Flags.update on every rerun.
    */
   public final int changed;
   public final int changedExtra;


   /**
    * Each argument is stored as given, with no checks.
    */
   public RowLayoutLambda(ImportInbox2 inbox, IndexedItem item, LayoutTheme theme, ViewInsets insets, TouchLayoutReference layoutReference, LayoutEditState editState, LayoutHighlight highlight, float itemSize, ValueSupplier primaryAction, InputMode inputMode, ValueSupplier inputAction, float spacing, ActionCallback2 content, ValueSupplier startAction, ValueSupplier endAction, ValueSupplier dismissAction, int changed, int changedExtra) {
      this.inbox = inbox;
      this.item = item;
      this.theme = theme;
      this.insets = insets;
      this.layoutReference = layoutReference;
      this.editState = editState;
      this.highlight = highlight;
      this.itemSize = itemSize;
      this.primaryAction = primaryAction;
      this.inputMode = inputMode;
      this.inputAction = inputAction;
      this.spacing = spacing;
      this.content = content;
      this.startAction = startAction;
      this.endAction = endAction;
      this.dismissAction = dismissAction;
      this.changed = changed;
      this.changedExtra = changedExtra;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      Composer composer = (Composer)composerArg;
      ((Integer)flags).getClass();
      // The lowest bit is set on the first mask only; the second mask goes to Flags.update as
      // stored.
      int updated = Flags.update(this.changed | 1);
      int updatedExtra = Flags.update(this.changedExtra);
      Shared.rowLayout(this.inbox, this.item, this.theme, this.insets, this.layoutReference, this.editState, this.highlight, this.itemSize, this.primaryAction, this.inputMode, this.inputAction, this.spacing, this.content, this.startAction, this.endAction, this.dismissAction, composer, updated, updatedExtra);
      return Unit.INSTANCE;
   }
}
