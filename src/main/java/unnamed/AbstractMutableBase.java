/*
 * Abstract MutableRoot subclass that only forwards its two constructors to the parent.
 */
package unnamed;

public abstract class AbstractMutableBase extends MutableRoot {
   public AbstractMutableBase() {
   }

   public AbstractMutableBase(SessionSeed seed) {
      super(seed);
   }
}
