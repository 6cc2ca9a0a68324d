package unnamed;

// Stand-in for Compose runtime's structuralEqualityPolicy and friends.
public final class Policies {
    public static final ValueResolver STRUCTURAL = java.util.Objects::equals;
    public static final ValueResolver REFERENTIAL = (a, b) -> a == b;
    public static final ValueResolver defaultPolicy = STRUCTURAL;

    private Policies() {}
}
