/*
 * A set whose size() always delegates to computeSize, which subclasses provide along with their
 * iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SetView {
   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();
}
