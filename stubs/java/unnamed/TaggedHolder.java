// Stand-in for WindowInsetsAnimationCompat.Impl30: holds the platform WindowInsetsAnimation
// (value, animation and platformAnimation name the same object).
package unnamed;

public class TaggedHolder {
    public final byte kind;
    public final Object value;
    public final Object animation;
    public final Object platformAnimation;

    public TaggedHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.animation = value;
        this.platformAnimation = value;
    }
}
