// Stand-in for androidx.core.view.WindowInsetsAnimationCompat (as seen by a Callback).
package unnamed;

public class InsetsAnimation extends InsetsAnimationState {
    public InsetsAnimation(TaggedHolder impl) {
        super(impl);
    }
}
