package unnamed;

// Stand-in for Compose runtime's ProvidedValue as CompositionLocal providers take it.
public class ValueRequest {
    public final StateRequestFactory factory;
    public final Object value;
    public final boolean explicitNull, dynamic;
    public final EqualityPolicy policy;
    public final ValueTransform transform;
    public boolean canOverride = true;

    public ValueRequest(StateRequestFactory factory, Object value, boolean explicitNull, EqualityPolicy policy,
            ValueTransform transform, boolean dynamic) {
        this.factory = factory;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.transform = transform;
        this.dynamic = dynamic;
    }

    public final Object effectiveValue() {
        return explicitNull ? null : value;
    }

    // A provided value of either form (ValueRequest/hs1 or ProvidedValue), or null.
    static ValueRequest of(Object v) {
        if (v instanceof ValueRequest) return (ValueRequest) v;
        if (v instanceof ProvidedValue) {
            ProvidedValue p = (ProvidedValue) v;
            return new ValueRequest(p.factory, p.value, p.absent, p.resolver, p.transform, !p.stable);
        }
        return null;
    }
}
