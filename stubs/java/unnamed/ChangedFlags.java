package unnamed;

// Stand-in for Compose runtime's updateChangedFlags.
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int update(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
