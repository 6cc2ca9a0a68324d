/*
 * Answers the four intrinsic size queries by routing each one through the single abstract measure
 * method. Each default builds an IntrinsicRequest from the o91 argument, a Min or Max mode and the
 * Width or Height dimension. It packs the int argument into a constraints value, wraps the
 * measurable in a MeasureScopeAdapter that carries its layout direction, and reads one side of the
 * returned u91. Height queries read d() and width queries read g(), so an implementer writes only
 * measure and must handle both request kinds.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends ModifierNodeBase {
   default int minIntrinsicHeight(w71 measurable, o91 width, int height) {
      IntrinsicDimension dimension = IntrinsicDimension.Height;
      qg1 size = qg1.Min;
      IntrinsicRequest request = new IntrinsicRequest(width, size, dimension, (byte) 2);
      // Height queries put the given int in the second slot of ConstraintUtils.create, while width
      // queries put it in the fourth. The last argument changes along with the slot, so the two
      // have to be changed together.
      long constraints = ConstraintUtils.create(0, height, 0, 0, 13);
      return this.measure(
                      new MeasureScopeAdapter(measurable, measurable.getLayoutDirection()),
                      request,
                      constraints
              ).d();
   }

   default int minIntrinsicWidth(w71 measurable, o91 width, int height) {
      IntrinsicDimension dimension = IntrinsicDimension.Width;
      qg1 size = qg1.Min;
      IntrinsicRequest request = new IntrinsicRequest(width, size, dimension, (byte) 2);
      long constraints = ConstraintUtils.create(0, 0, 0, height, 7);
      return this.measure(
                      new MeasureScopeAdapter(measurable, measurable.getLayoutDirection()),
                      request,
                      constraints
              ).g();
   }

   default int maxIntrinsicWidth(w71 measurable, o91 height, int width) {
      IntrinsicDimension dimension = IntrinsicDimension.Width;
      qg1 size = qg1.Max;
      IntrinsicRequest request = new IntrinsicRequest(height, size, dimension, (byte) 2);
      long constraints = ConstraintUtils.create(0, 0, 0, width, 7);
      return this.measure(
                      new MeasureScopeAdapter(measurable, measurable.getLayoutDirection()),
                      request,
                      constraints
              ).g();
   }

   default int maxIntrinsicHeight(w71 measurable, o91 width, int height) {
      IntrinsicDimension dimension = IntrinsicDimension.Height;
      qg1 size = qg1.Max;
      IntrinsicRequest request = new IntrinsicRequest(width, size, dimension, (byte) 2);
      long constraints = ConstraintUtils.create(0, height, 0, 0, 13);
      return this.measure(
                      new MeasureScopeAdapter(measurable, measurable.getLayoutDirection()),
                      request,
                      constraints
              ).d();
   }

   /**
    * Receives the adapter, the intrinsic request and the packed constraints in that order,
    * whatever the parameter names say.
    */
   u91 measure(SpanFactory scope, o91 measurable, long constraints);
}
