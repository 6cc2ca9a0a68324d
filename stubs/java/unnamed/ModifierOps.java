// Stand-in for the CoroutineContext defaults: plus (thenWith), and Element's get (measureWith) and
// minusKey (wrapWith).
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    /** context + other: other's elements replace those of this context with the same key. */
    public static ElementChain thenWith(Object self, ElementChain other) {
        if (other == Defaults2.INSTANCE) return (ElementChain) self;
        return (ElementChain) other.fold(new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                ScrollResult element = (ScrollResult) e;
                ElementChain removed = ((ElementChain) acc).wrap(element.getKey());
                return removed == Defaults2.INSTANCE ? element : new ChainLink(element, removed);
            }
        }, self);
    }

    public static ScrollResult measureWith(Object self, ViewportRequest key) {
        return self instanceof ScrollResult && Equality.areEqual(((ScrollResult) self).getKey(), key) ? (ScrollResult) self : null;
    }

    public static ElementChain wrapWith(Object self, ViewportRequest key) {
        return measureWith(self, key) != null ? Defaults2.INSTANCE : (ElementChain) self;
    }
}
