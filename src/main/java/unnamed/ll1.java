/*
 * Padding element that keeps four non-negative insets. f builds a new InsetNode from them, and g
 * copies the same values into an existing node. Both set directional to true, so the two methods
 * must stay in step.
 */
package unnamed;

final class ll1 extends SourceKey {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;


   public ll1(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      // NaN counts as a valid value; only negative sizes are rejected
      if (((left >= 0.0F || Float.isNaN(left) ? 1 : 0)
              & (top >= 0.0F || Float.isNaN(top) ? 1 : 0)
              & (right >= 0.0F || Float.isNaN(right) ? 1 : 0)
              & (bottom >= 0.0F || Float.isNaN(bottom) ? 1 : 0)) == 0) {
         // The non-short-circuit & evaluates all four tests. For example, with (0, 4, -1, 2) the
         // right term is 0, the AND is 0 and fail is called.
         ArgumentChecks.fail("Padding must be non-negative");
      }
   }

   @Override
   public final boolean equals(Object other) {
      ll1 padding;
      if (other instanceof ll1) {
         padding = (ll1)other;
      } else {
         padding = null;
      }
      // Null and any other type give false, and each inset is compared with
      // FloatComparer.equalValues.
      return padding != null
              && FloatComparer.equalValues(this.left, padding.left)
              && FloatComparer.equalValues(this.top, padding.top)
              && FloatComparer.equalValues(this.right, padding.right)
              && FloatComparer.equalValues(this.bottom, padding.bottom);
   }

   @Override
   public final LayoutNodeBase f() {
      InsetNode node = new InsetNode();
      node.left = this.left;
      node.top = this.top;
      node.right = this.right;
      node.bottom = this.bottom;
      node.directional = true;
      return node;
   }

   @Override
   public final void g(LayoutNodeBase node) {
      InsetNode paddingNode = (InsetNode)node;
      paddingNode.left = this.left;
      paddingNode.top = this.top;
      paddingNode.right = this.right;
      paddingNode.bottom = this.bottom;
      paddingNode.directional = true;
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.left) * 31;
      int hash1 = HashMix.mix(this.top, hash, 31);
      int hash2 = HashMix.mix(this.right, hash1, 31);
      int hash3 = HashMix.mix(this.bottom, hash2, 31);
      // The chain starts from Float.hashCode(left)*31 and mixes in top, right and bottom. The
      // constant Boolean.hashCode(true) is then added, matching the directional flag that f and g
      // always set.
      return Boolean.hashCode(true) + hash3;
   }
}
