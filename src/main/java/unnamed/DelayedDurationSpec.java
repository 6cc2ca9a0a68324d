/*
 * The total ignores its three arguments and equals (duration + delay) * 1,000,000, so 2 and 1 give
 * 3,000,000.
 */
package unnamed;

public interface DelayedDurationSpec extends DurationSpec {
   @Override
   default long totalDuration(ne initial, ne target, ne velocity) {
      int delay = this.getDelaySeconds();
      return (this.getDurationSeconds() + delay) * 1000000L;
   }

   int getDelaySeconds();

   int getDurationSeconds();
}
