package unnamed;

// Stand-in for Compose runtime's updateChangedFlags (the name also carries an app fit-size helper).
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }
}
