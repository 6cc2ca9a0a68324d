/*
 * Bound-reference adapter: invoke casts its argument to mx1, passes it to the receiver's b method,
 * and returns hp2.a.
 */
package unnamed;

public final class MxConsumer extends CallableAdapter implements ParentInvoker {
   @Override
   public final Object invoke(Object item) {
      mx1 desc = (mx1) item;
      ((ne1)this.receiver).b(desc);
      return hp2.a;
   }

   public MxConsumer(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }
}
