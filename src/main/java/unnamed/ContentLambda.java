package unnamed;

/**
 * Forwards stored render arguments to StateFactory.render. The second invocation argument is
 * ignored.
 */
public final class ContentLambda implements ActionCallback2 {
    public final boolean isEnabled;
    public final ResolvedDirection content;
    public final PointerTarget state;
    public final int changedBits;

    public ContentLambda(boolean enabled, ResolvedDirection contentDir, PointerTarget target, int changedValue) {
        this.isEnabled = enabled;
        this.content = contentDir;
        this.state = target;
        this.changedBits = changedValue;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        byte mask = 1;
        // The lowest bit is always set before the flags are passed on, whatever changedBits holds.
        int flagsMask = this.changedBits | mask;
        int updatedValue = Flags.updateChanged(flagsMask);
        StateFactory.render(this.isEnabled, this.content, this.state, composer, updatedValue);
        return Unit.INSTANCE;
    }
}
