/*
 * Continuation for SuspendingService.perform. Its fields keep perform's locals and the resume
 * label across suspension, so a resumed call can continue where it stopped. invokeSuspend stores
 * the result and calls perform again, passing this object as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
   public Object result;
   public int label;
   public Object savedFirst;
   public Object savedSecond;
   public long savedLong;
   public ze1 savedHandle;
   public final SuspendingService owner;

   public SuspendContinuation(SuspendingService owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.perform(null, 0L, null, this);
   }
}
