/*
 * Wraps another offset mapper and reads an integer shift from the supplier on every call before
 * delegating to it.
 */
package unnamed;

public final class DirectionalAdjuster implements OffsetMapper {
   public final Listener direction;
   public final boolean reverse;
   public final OffsetMapper inner;
   public final ValueSupplier offsetSource;

   public DirectionalAdjuster(ValueSupplier offsetSource, Listener direction, boolean reverse, OffsetMapper inner) {
      super();
      this.offsetSource = offsetSource;
      this.direction = direction;
      this.reverse = reverse;
      this.inner = inner;
   }

   @Override
   public final float map(float offset, float start, float end) {
      int shift = ((Number)this.offsetSource.get()).intValue();
      Listener rtl = Listener.Rtl;
      int isRtl = 0;
      if (this.direction == rtl) {
         isRtl = 1;
      }

      // The offset is shifted unless the layout is right-to-left and not reversed; e.g. a shift of
      // 10 turns offset 50 into 40, while the end passed on is reduced by the shift either way.
      if (this.reverse || isRtl == 0) {
         offset -= (float)shift;
      }

      start = this.inner.map(offset, start, end - (float)shift);
      return start;
   }
}
