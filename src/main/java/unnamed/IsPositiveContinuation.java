/*
 * A suspend lambda that takes an int and resolves to whether it is greater than zero, so 0 gives
 * false and 1 gives true. invoke builds a new instance that carries the value through create, then
 * runs invokeSuspend, which first rethrows any failure result.
 */
package unnamed;

public final class IsPositiveContinuation extends SuspendBlock implements ActionCallback2 {
   public int count;

   public IsPositiveContinuation(int arity, Child completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      RuntimeSupport.throwOnFailure(result);
      return this.count > 0;
   }

   @Override
   public final Child create(Child completion, Object value) {
      IsPositiveContinuation continuation = new IsPositiveContinuation(2, completion);
      continuation.count = ((Number) value).intValue();
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int intValue = ((Number) value).intValue();
      return ((IsPositiveContinuation) this.create((Child) completion, intValue)).invokeSuspend(UnitValue.INSTANCE);
   }
}
