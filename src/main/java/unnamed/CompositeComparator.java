/*
 * Orders two elements by a primary comparison from the target, then breaks ties in a way chosen by
 * the kind code: by config name, by the positions an indexer reports, by z-order and then order,
 * or by stored index.
 */
package unnamed;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
   public final byte kind;
   public final Object target;

   public CompositeComparator(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int compare(Object first, Object second) {
      byte kind = this.kind;
      Object target = this.target;
      int result;
      switch(kind) {
      case 0:
         result = ((KeyComparator)target).compare(first, second);
         if (result == 0) {
            result = ValueUtils.compareValues(((GameConfig)first).name, ((GameConfig)second).name);
         }

         return result;
      case 1:
         long value = ((Number)first).longValue();
         Indexer indexer = (Indexer)target;
         Integer firstIndex = indexer.indexOf(value);
         Integer secondIndex = indexer.indexOf(((Number)second).longValue());
         // Integer.compareTo throws if either looked-up position is null.
         return firstIndex.compareTo(secondIndex);
      case 2:
         result = ((Comparator)target).compare(first, second);
         if (result == 0) {
            Icons firstIcons = ((ViewNode)first).icons;
            Icons secondIcons = ((ViewNode)second).icons;
            // Equal z-orders fall back to comparing order; otherwise Float.compare sorts the lower
            // z-order first, e.g. 1.0 before 2.5.
            if (firstIcons.zOrder() == secondIcons.zOrder()) {
               result = Equality.compare(firstIcons.order(), secondIcons.order());
            } else {
               result = Float.compare(firstIcons.zOrder(), secondIcons.zOrder());
            }

            return result;
         } else {
            return result;
         }
      default:
         // The target is itself a CompositeComparator, so tie-breakers nest, and the stored index
         // is compared last.
         result = ((CompositeComparator)target).compare(first, second);
         if (result == 0) {
            Integer firstPosition = ((ViewNode)first).index;
            Integer secondPosition = ((ViewNode)second).index;
            result = firstPosition.compareTo(secondPosition);
            return result;
         } else {
            return result;
         }
      }
   }
}
