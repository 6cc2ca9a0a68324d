/*
 * Source key that creates an OutputNode for its render surface; equality is by identity, while
 * hashCode follows the surface.
 */
package unnamed;

public final class SourceAdapter extends SourceKey {
   public final RenderSurface surface;

   public SourceAdapter(RenderSurface surface) {
      super();
      this.surface = surface;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Two adapters for the same surface are still unequal unless they are the same object.
      if (other == this) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final LayoutNodeBase create() {
      return new OutputNode(this.surface);
   }

   @Override
   public final int hashCode() {
      return this.surface.hashCode();
   }
}
