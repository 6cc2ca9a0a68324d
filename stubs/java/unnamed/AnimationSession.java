// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (holder is its Impl).
package unnamed;

public class AnimationSession extends InsetsAnimationState {
    public final TaggedHolder holder;

    public AnimationSession(TaggedHolder holder) {
        super(holder);
        this.holder = holder;
    }
}
