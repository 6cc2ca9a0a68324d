package unnamed;

import java.util.NoSuchElementException;

public final class IntArrayIterator extends IntIteratorBase {
   public final int[] values;
   public int index;

   public IntArrayIterator(int[] array) {
      this.values = array;
   }

   @Override
   public final boolean hasNext() {
      return this.index < this.values.length;
   }

   /**
    * Reading past the end throws NoSuchElementException. The index is rolled back and a warning
    * is logged, so hasNext stays false.
    */
   @Override
   public final int nextInt() {
      int result;
      try {
         int idx = this.index++;
         result = this.values[idx];
      } catch (ArrayIndexOutOfBoundsException exception) {
         --this.index;
         String message = exception.getMessage();
         Logger.warn(message);
         throw new NoSuchElementException(message);
      }

      return result;
   }
}
