/*
 * Deferred action that first sets a captured state to FALSE and then calls Shared.finishDialog
 * with twelve captured values and a final boolean. The mode byte chooses that boolean, and the
 * result is always hp2.a.
 */
package unnamed;

public final class DialogDismissTask implements ValueSupplier {
   /**
    * mode comes only from the constructor's last parameter, even though it is assigned first.
    */
   public final byte mode;
   public final le1 state;
   public final boolean enabled;
   public final ValueSupplier callback;
   public final TouchLayoutReference source;
   public final LayoutOptions options;
   public final ImportInbox2 inbox;
   public final RequestContext context;
   public final le1 pendingState;
   public final le1 loadingState;
   public final ImportOption option;
   public final double ratio;
   public final le1 errorState;
   public final le1 resultState;

   public DialogDismissTask(le1 state, boolean enabled, ValueSupplier callback, TouchLayoutReference source, LayoutOptions options, ImportInbox2 inbox, RequestContext context, le1 pendingState, le1 loadingState, ImportOption option, double ratio, le1 errorState, le1 resultState, byte mode) {
      this.mode = mode;
      this.state = state;
      this.enabled = enabled;
      this.callback = callback;
      this.source = source;
      this.options = options;
      this.inbox = inbox;
      this.context = context;
      this.pendingState = pendingState;
      this.loadingState = loadingState;
      this.option = option;
      this.ratio = ratio;
      this.errorState = errorState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {

      // Mode 0 passes false as finishDialog's last argument, and every other mode value passes
      // true. Both branches set state to FALSE before the call.
      switch(this.mode) {
      case 0: {
   this.state.setValue(Boolean.FALSE);
   Shared.finishDialog(this.enabled, this.callback, this.source, this.options, this.inbox, this.context, this.pendingState, this.loadingState, this.option, this.ratio, this.errorState, this.resultState, false);
   // Both branches return the same hp2.a value, so the caller cannot tell from the result which
   // mode ran.
   return hp2.a;
}
      default: {
   this.state.setValue(Boolean.FALSE);
   Shared.finishDialog(this.enabled, this.callback, this.source, this.options, this.inbox, this.context, this.pendingState, this.loadingState, this.option, this.ratio, this.errorState, this.resultState, true);
   return hp2.a;
}
      }
   }
}
