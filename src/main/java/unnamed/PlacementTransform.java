/*
 * Transform that positions two layout items through the TransformRunner it is applied to. The
 * first item goes at its captured x and y. The second item gets its captured x and a y taken from
 * the arranger, and the unit result is returned.
 */
package unnamed;

public final class PlacementTransform implements ValueTransform {
   public final LayoutItem firstPlaceable;
   public final int firstX;
   public final int firstY;
   public final LayoutItem secondPlaceable;
   public final int secondX;
   public final Arranger arranger;

   public PlacementTransform(LayoutItem firstPlaceable, int firstX, int firstY, LayoutItem secondPlaceable, int secondX, Arranger arranger) {
      this.firstPlaceable = firstPlaceable;
      this.firstX = firstX;
      this.firstY = firstY;
      this.secondPlaceable = secondPlaceable;
      this.secondX = secondX;
      this.arranger = arranger;
   }

   @Override
   public final Object apply(Object value) {
      TransformRunner runner = (TransformRunner)value;
      TransformRunner.setBounds(runner, this.firstPlaceable, this.firstX, this.firstY);
      // The second item's vertical position comes from the arranger's spacing read at apply time,
      // not from a value captured at construction.
      int spacing = this.arranger.spacing;
      TransformRunner.setBounds(runner, this.secondPlaceable, this.secondX, spacing);
      return UnitResult.INSTANCE;
   }
}
