// Stand-in for Compose UI ComposedModifier: an element built at materialize time.
package unnamed;

public class DeferredElement extends ModifierChain implements ModifierDefaults {
    public final Object factory;

    public DeferredElement(Object factory) {
        this.factory = factory;
    }
}
