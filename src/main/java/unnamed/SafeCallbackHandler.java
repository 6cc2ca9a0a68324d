/*
 * Callback handler that starts the target's session when built with a target and ignores attach
 * events.
 */
package unnamed;

public class SafeCallbackHandler extends CallbackBase {
   public SafeCallbackHandler(CallbackTarget target) {
      super(target);
      target.session.start();
   }

   @Override
   public void onAttach(CallbackTarget target) {
   }

   public SafeCallbackHandler() {
   }
}
