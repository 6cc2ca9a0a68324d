/*
 * Forwards each of the four qv calls unchanged to the wrapped inner context and carries a
 * Throwable alongside it. None of the forwarding methods reads the stored error.
 */
package unnamed;

public final class FallbackContext implements qv {
   public final qv inner;
   public final Throwable error;

   public FallbackContext(qv inner, Throwable error) {
      this.inner = inner;
      this.error = error;
   }

   @Override
   public qv i(qv context) { return this.inner.i(context); }
   @Override
   public ov k(pv key) { return this.inner.k(key); }
   @Override
   public Object o(BiOperation operation, Object initial) { return this.inner.o(operation, initial); }
   @Override
   public qv s(pv key) { return this.inner.s(key); }
}
