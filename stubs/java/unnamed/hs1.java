package unnamed;

// Stand-in for Compose runtime's ProvidedValue (R8 name): what provides() gives.
public class hs1 extends ValueRequest {
    public hs1(StateRequestFactory factory, Object value, boolean explicitNull, EqualityPolicy policy,
            ValueTransform transform, boolean dynamic) {
        super(factory, value, explicitNull, policy, transform, dynamic);
    }
}
