package unnamed;

// Stand-in for Compose runtime's updateChangedFlags (the name also carries an app fit-size helper).
public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static int updateChangedFlags(int flags) {
        return Flags.updateChangedFlags(flags);
    }

    // App helper: the presentation surface's fixed buffer size for an output-resolution mode, or
    // null to follow the layout (ScrollDirection.fitSize).
    public static Pair fitSize(int mode, int width, int height) {
        ul1 size = ScrollDirection.fitSize(mode, width, height);
        return size == null ? null : new Pair(size.first, size.second);
    }
}
