// Stand-in for Compose foundation FillElement: fillMaxWidth/Height/Size by a fraction.
package unnamed;

public class FillModifier extends SourceKey implements ScrollElement, UiModifier, Modifier {
    final SizeMod spec;

    FillModifier(SizeMod spec) {
        this.spec = spec;
    }

    @Override public LayoutNodeBase create() { return spec.create(); }
    @Override public void update(LayoutNodeBase node) { spec.update(node); }
    @Override public boolean equals(Object o) { return o instanceof FillModifier && ((FillModifier) o).spec.equals(spec); }
    @Override public int hashCode() { return spec.hashCode(); }
}
