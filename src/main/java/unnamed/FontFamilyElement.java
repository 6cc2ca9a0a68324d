/*
 * Element whose instances all compare equal; it creates a FontFamilyNode bound to
 * ProvidedValues.CURRENT and refreshes that node when the current value changes.
 */
package unnamed;

final class FontFamilyElement extends SourceKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FontFamilyElement)) {
         return false;
      }
      return true;
   }

   @Override
   public final ElementNode create() {
      ProvidedValue value = ProvidedValues.CURRENT;
      ValueExtractor extractor = Extractors.DEFAULT;
      FontFamilyNode node = new FontFamilyNode(extractor);
      node.value = value;
      return node;
   }

   @Override
   public final void update(ElementNode elementNode) {
      FontFamilyNode node = (FontFamilyNode) elementNode;
      ProvidedValue value = ProvidedValues.CURRENT;
      // Only a different provided instance triggers a refresh, and the node is notified only when
      // the attached state's current value differs from the value it last resolved.
      if (node.value != value) {
         node.value = value;
         AttachedState state = node.state;
         if (state != null) {
            ResolvedValue current = state.current;
            if (!Equality.equal(current, node.resolved)) {
               node.resolved = current;
               node.onResolvedChanged();
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash follows the current provided value, while equals ignores it.
      return ProvidedValues.CURRENT.hashCode();
   }

   public FontFamilyElement() {}
}
