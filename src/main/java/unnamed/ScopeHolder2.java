/*
 * Lifecycle provider that returns the handle given at construction.
 */
package unnamed;

public final class ScopeHolder2 implements LifecycleProvider {
   public final LifecycleHandle holder;

   public ScopeHolder2(LifecycleHandle holder) {
      super();
      this.holder = holder;
   }

   @Override
   public final LifecycleHandle lifecycle() {
      return this.holder;
   }
}
