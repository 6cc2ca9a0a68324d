/*
 * Wraps a dismiss offset holder, created from the initial direction, together with a confirmation
 * callback, and maps the holder's current offset to a swipe direction.
 */
package unnamed;

public final class DirectionTracker {
   public final NodeHolder state;
   public final ValueTransform confirmValueChange;

   public DirectionTracker(DismissDirection initial, ValueTransform state) {
      super();
      this.state = new NodeHolder(initial);
      this.confirmValueChange = state;
   }

   /**
    * A positive offset gives StartToEnd and a negative one gives EndToStart. Zero or NaN gives
    * Settled, so 12.5 yields StartToEnd and -3 yields EndToStart.
    */
   public final DismissDirection currentDirection() {
      NodeHolder holder = this.state;
      Tracker tracker = (Tracker) holder.offset;
      DismissDirection direction;
      if (tracker.getFloatValue() != 0.0F && !Float.isNaN(((Tracker) holder.offset).getFloatValue())) {
         direction = ((Tracker) holder.offset).getFloatValue() > 0.0F ? DismissDirection.StartToEnd : DismissDirection.EndToStart;
      } else {
         direction = DismissDirection.Settled;
      }

      return direction;
   }
}
