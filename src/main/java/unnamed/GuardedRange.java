/*
 * Range whose run executes the task and then throws SentinelException, so run never returns
 * normally.
 */
package unnamed;

public final class GuardedRange extends Range {
   public final Task task;

   public GuardedRange(Task task) {
      this.task = task;
   }

   @Override
   public final void run() {
      try {
         this.task.execute();
         // The sentinel and any throwable from the task pass through the catch and are rethrown
         // unchanged.
         throw new SentinelException();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
