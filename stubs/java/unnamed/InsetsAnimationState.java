// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.
package unnamed;

public class InsetsAnimationState {
    public TaggedHolder impl;

    public InsetsAnimationState() {
    }

    public InsetsAnimationState(TaggedHolder impl) {
        this.impl = impl;
    }
}
