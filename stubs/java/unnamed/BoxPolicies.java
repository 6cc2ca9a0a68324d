// Stand-in for Compose foundation rememberBoxMeasurePolicy / maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxPolicies {
    /**
     * Allocates a new policy on every call, while Compose reuses cached policies for the standard
     * alignments.
     */
    public static t91 of(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }
    public static t91 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }

    private BoxPolicies() {}
}
