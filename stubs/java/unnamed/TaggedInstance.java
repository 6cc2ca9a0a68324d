// Stand-in for a merged holder (kotlin.time.Duration companion).
package unnamed;

public final class TaggedInstance {
    public final byte kind;

    public TaggedInstance(byte kind) {
        this.kind = kind;
    }
}
