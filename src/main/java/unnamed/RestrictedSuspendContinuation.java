/*
 * Continuation base whose context is always Defaults2.EMPTY; the constructor rejects, via
 * Logger.error, any non-null completion whose context is a different object.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends Continuation {
   public RestrictedSuspendContinuation(Child completion) {
      super(completion);
      if (completion != null && completion.getContext() != Defaults2.EMPTY) {
         Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final ElementChain getContext() {
      return Defaults2.EMPTY;
   }
}
