/*
 * Wraps a continuation and its coroutine context in a job node, and overrides only how child
 * cancellation is answered.
 */
package unnamed;

public final class NeverRetryJob extends WrappingNode {

   public NeverRetryJob(Child continuation, CoroutineContext context) {
      super(continuation, context);
   }

   // 子任务的取消不会传给本任务
   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }
}
