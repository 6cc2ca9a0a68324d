// Stand-in for Compose animation-core InfiniteRepeatableSpec (its animation, repeated in restart mode),
// also a holder of a spec factory under a tag.
package unnamed;

public class SpecHolder {
    public final Object animation;
    public final byte tag;

    public SpecHolder(Object animation) { this(animation, (byte) 0); }

    public SpecHolder(Object animation, byte tag) {
        this.animation = animation;
        this.tag = tag;
    }
}
