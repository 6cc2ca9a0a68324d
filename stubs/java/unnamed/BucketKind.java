// Stand-in for Compose UI layout invalidation kind (lookahead/measure/place).
package unnamed;

public enum BucketKind {
    Lookahead, Measure, Place;
}
