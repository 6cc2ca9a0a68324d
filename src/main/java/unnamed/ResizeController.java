package unnamed;

/** Follows a game window's wanted size; a change restarts the resize animation (ActionLambda kind 6). */
public final class ResizeController {
    public static final class Signals {
        public final MutableState dirty = StateFactory.mutableOf(Boolean.FALSE);
    }

    public Float width;
    public Float height;
    public ResizeAnimation animation;
    public final Signals signals = new Signals();
    public boolean settled = true;
    public boolean pending;
}
