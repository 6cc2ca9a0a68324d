package unnamed;

public final class IntArrayIterator extends IntIteratorBase {
   public final int[] values;
   public int index;

   public IntArrayIterator(int[] array) {
      this.values = array;
   }

   @Override
   public final boolean hasNext() {
      int idx = this.index;
      boolean hasNext;
      if (idx < this.values.length) {
         hasNext = true;
      } else {
         hasNext = false;
      }

      return hasNext;
   }

   /**
    * Reading past the end never throws. The index is rolled back, a warning is logged and 0
    * returned, so hasNext stays false.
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
         result = 0;
      }

      return result;
   }
}
