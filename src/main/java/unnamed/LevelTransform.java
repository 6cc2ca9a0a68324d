package unnamed;

/** Kind 6: sends the guest seat's button mask (level) to the host over a live session (a TimedRunner). */
public final class LevelTransform implements ValueTransform {
    public final int level;
    public final byte kind;

    public LevelTransform(int level, byte kind) {
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        return ((TimedRunner) session).connection.offerCommand(new IntCommand(level));
    }
}
