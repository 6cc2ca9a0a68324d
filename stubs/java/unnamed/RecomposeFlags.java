package unnamed;

// Stand-in for Compose runtime's updateChangedFlags.
public final class RecomposeFlags {
    private RecomposeFlags() {}

    public static int update(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
