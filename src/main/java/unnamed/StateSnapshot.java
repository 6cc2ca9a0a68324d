/*
 * A measure result with a fixed size, alignment lines and rulers that defers child placement.
 * placeChildren runs the stored placement block with the subcompose state's placement scope.
 */
package unnamed;

import java.util.Map;

public final class StateSnapshot implements MeasureResult {
   public final int width;
   public final int height;
   public final Map alignmentLines;
   public final ValueTransform rulers;
   public final ValueTransform placement;
   public final SubcomposeState state;

   public StateSnapshot(int width, int height, Map alignmentLines, ValueTransform rulers, ValueTransform placement, SubcomposeState state) {
      super();
      this.width = width;
      this.height = height;
      this.alignmentLines = alignmentLines;
      this.rulers = rulers;
      this.placement = placement;
      this.state = state;
   }

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final Map getAlignmentLines() {
      return this.alignmentLines;
   }

   @Override
   public final ValueTransform getRulers() {
      return this.rulers;
   }

   @Override
   public final void placeChildren() {
      // The scope is read on each call, not at construction, so it must be set on the state before
      // placement runs.
      PlacementScope scope = this.state.placementScope;
      this.placement.invoke(scope);
   }
}
