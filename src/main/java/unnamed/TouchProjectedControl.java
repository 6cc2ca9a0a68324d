/*
 * Touch control at a center point with a shape and a size in dp, which can test whether a point
 * falls on it. The constructor rejects sizes that are not finite or lie outside 28 to 1024.
 * width() stretches the size by shape ordinal. contains checks a bounding box and then, for every
 * shape except CROSS, a test with rounded ends.
 */
package unnamed;

import java.util.UUID;

public final class TouchProjectedControl {

   public final UUID id;
   public final TouchCenter center;
   public final ControlShape shape;
   public final double sizeDp;


   public TouchProjectedControl(UUID id, TouchCenter center, ControlShape shape, double sizeDp) {
      id.getClass();
      shape.getClass();
      this.id = id;
      this.center = center;
      this.shape = shape;
      this.sizeDp = sizeDp;
      // Math.abs(x) <= MAX_VALUE is false for NaN and for infinities, so those fail along with any
      // size below 28 or above 1024.
      if(!(Math.abs(sizeDp) <= Double.MAX_VALUE) || !(28.0D <= sizeDp) || !(sizeDp <= 1024.0D)) {
         Logger.fail("Failed requirement.");
         throw null;
      }
   }

   public final boolean contains(TouchCenter point) {
      point.getClass();
      double dx = Math.abs(point.x - this.center.x);
      double dy = Math.abs(point.y - this.center.y);
      double radius = this.sizeDp / 2.0D;
      boolean inside;
      // The box is width() wide and sizeDp tall, centred on center; a point outside it is never
      // inside.
      if(!(dx > this.width() / 2.0D) && !(dy > radius)) {
         if(this.shape != ControlShape.CROSS) {
            // Non-cross shapes are rounded at both ends
            double overhang = Math.max(0.0D, dx - (this.width() / 2.0D - radius));
            return dy * dy + overhang * overhang <= radius * radius;
         }

         inside = true;
      } else {
         inside = false;
      }

      return inside;
   }

   public final double width() {
      // Ordinal 1 triples the size, ordinal 3 multiplies it by 1.5, and any other ordinal uses the
      // size itself. Example: size 40 gives 120, 60 or 40.
      int ordinal = this.shape.ordinal();
      double result;
      if(ordinal != 1) {
         result = this.sizeDp;
         if(ordinal != 3) {
            return result;
         }

         result *= 1.5D;
      } else {
         result = this.sizeDp * 3.0D;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof TouchProjectedControl) {
            TouchProjectedControl control = (TouchProjectedControl)other;
            if(Equality.areEqual(this.id, control.id) && this.center.equals(control.center) && this.shape == control.shape && Double.compare(this.sizeDp, control.sizeDp) == 0) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Fields are combined in the order equals checks them, each step multiplying by 31.
      return ((this.id.hashCode() * 31 + this.center.hashCode()) * 31 + this.shape.hashCode()) * 31 + Double.hashCode(this.sizeDp);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TouchProjectedControl(id=");
      builder.append(this.id);
      builder.append(", center=");
      builder.append(this.center);
      builder.append(", shape=");
      builder.append(this.shape);
      builder.append(", sizeDp=");
      builder.append(this.sizeDp);
      builder.append(')');
      return builder.toString();
   }
}
