/*
 * Static arithmetic on durations packed into one long, where the value shifted right by one is the
 * magnitude. A magnitude is held in nanoseconds while it fits about ±4.6e18 ns and in milliseconds
 * beyond that, with INFINITE and NEG_INFINITE as millisecond extremes. plus adds two encoded
 * values, falling back to addMillisAndNanos when their units differ, and toMillis decodes one.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// The lowest bit of an encoded value marks its unit: 0 for nanoseconds, 1 for milliseconds.
public abstract class DurationValue implements Comparable {
   public static final TaggedInstance TYPE_CODE = new TaggedInstance((byte)28);
   public static final long INFINITE = DurationMath.durationOfMillis(4611686018427387903L);
   public static final long NEG_INFINITE = DurationMath.durationOfMillis(-4611686018427387903L);

   /**
    * Whole milliseconds inside nanos are folded into millis first. If the total still fits in
    * nanoseconds, the result is nanosecond-encoded; e.g. millis 5 and nanos 2,500,000 give a total
    * of 7 ms, and (7,500,000 << 1) = 15,000,000.
    */
   public static final long addMillisAndNanos(long millis, long nanos) {
      long nanosAsMillis = nanos / 1000000L;
      long totalMillis = DurationMath.add(millis, nanosAsMillis);
      if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
         int mode = DurationConstants.MODE;
         return totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
      }

      // Too large for nanoseconds: the total is clamped to the infinite bounds and kept in
      // milliseconds, so the sub-millisecond remainder is dropped.
      return DurationMath.durationOfMillis(MathUtils.clamp(totalMillis, -4611686018427387903L, 4611686018427387903L));
   }

   public static final long toMillis(long value) {
      int unitBit = (int)value & 1;
      long negInfinite = NEG_INFINITE;
      long infinite = INFINITE;
      if (unitBit == 1 && value != infinite && value != negInfinite) {
         return value >> 1;
      }

      if (value == infinite) {
         return Long.MAX_VALUE;
      }

      if (value == negInfinite) {
         return Long.MIN_VALUE;
      }

      // Only nanosecond values reach this point, because every millisecond value, finite or
      // infinite, has already returned above.
      long raw = value >> 1;
      DurationScale scale = unitBit == 0 ? DurationScale.NANOSECONDS : DurationScale.MILLISECONDS;
      return TimeUnit.MILLISECONDS.convert(raw, scale.timeUnit);
   }

   public static final long plus(long value, long other) {
      int unitBit = (int)value & 1;
      if (unitBit == ((int)other & 1)) {
         if (unitBit == 0) {
            // Each shifted operand lies within ±2^62, so this sum cannot overflow a long.
            long sumNanos = (value >> 1) + (other >> 1);
            if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
               int mode = DurationConstants.MODE;
               return sumNanos << 1;
            }

            // Out of nanosecond range: divided down to whole milliseconds and re-encoded by
            // durationOfMillis.
            return DurationMath.durationOfMillis(sumNanos / 1000000L);
         }

         long sumMillis = DurationMath.add(value >> 1, other >> 1);
         if (sumMillis != 9223372036854759646L) {
            // A sum exactly equal to either infinite magnitude is kept as that infinity rather
            // than clamped.
            if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
               if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
                  int mode = DurationConstants.MODE;
                  return sumMillis * 1000000L << 1;
               }

               return DurationMath.durationOfMillis(MathUtils.clamp(sumMillis, -4611686018427387903L, 4611686018427387903L));
            }

            return DurationMath.durationOfMillis(sumMillis);
         }

         Failures.report("Summing infinite durations of different signs yields an undefined result.");
         return 0L;
      }

      // Mixed units: the millisecond operand is always passed first, whichever side it came from.
      if (unitBit == 1) {
         return addMillisAndNanos(value >> 1, other >> 1);
      }

      return addMillisAndNanos(other >> 1, value >> 1);
   }
}
