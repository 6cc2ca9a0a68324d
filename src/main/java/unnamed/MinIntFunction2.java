/*
 * Function reference to the two-argument IntOps.min. invoke unboxes both Numbers to ints and
 * returns the smaller, e.g. 3 and -2 give -2. MIN is the shared instance.
 */
package unnamed;

public final class MinIntFunction2 extends ReferenceFunction implements ComposableFunction2 {
   public static final MinIntFunction2 MIN = new MinIntFunction2(2, IntOps.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinIntFunction2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
