// Stand-in for Compose animation fadeIn()/fadeOut() (enter and exit transitions); they end at once.
package unnamed;

public class Transitions {
    public static final class Fade {
        public final boolean entering;
        public final Object animationSpec;

        Fade(boolean entering, Object animationSpec) {
            this.entering = entering;
            this.animationSpec = animationSpec;
        }

        @Override
        public String toString() { return entering ? "fadeIn" : "fadeOut"; }
    }

    // fadeIn(animationSpec, initialAlpha) with its defaults mask.
    public static Fade enter(Object animationSpec, int mask) {
        return new Fade(true, animationSpec);
    }

    public static Fade exit(Object animationSpec, int mask) {
        return new Fade(false, animationSpec);
    }
}
