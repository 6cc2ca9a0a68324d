package unnamed;

// Stand-in for Compose runtime's updateChangedFlags, under the names restart lambdas use; also the
// snapshot helpers a merged caller reaches here.
public final class Flags {
    static final int LOW = 0x49249248, HIGH = LOW << 1, REST = ~(LOW | HIGH);

    private Flags() {}

    // The app's surface sizing under this merged name (see ScrollDirection).
    public static ul1 fitSize(int mode, int width, int height) {
        return ScrollDirection.fitSize(mode, width, height);
    }

    // A restart passes what was "same" on as "static" and keeps "different".
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & REST) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    public static int updateChanged(int flags) { return updateChangedFlags(flags); }
    public static int changedFlags(int flags) { return updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int encode(int flags) { return updateChangedFlags(flags); }
    public static int y(int flags) { return updateChangedFlags(flags); }
    public static int changed(int flags) { return updateChangedFlags(flags); }
    public static int update(int flags) { return updateChangedFlags(flags); }
    public static int computeFlags(int flags) { return updateChangedFlags(flags); }

    public static Snapshot currentProcess() {
        return Snapshots.current();
    }

    public static Snapshot snapshotOf(ProcessInfo snapshot) {
        return Snapshots.makeCurrentNonObservable((Snapshot) snapshot);
    }

    public static void restore(ProcessInfo snapshot, Snapshot previous, Object observer) {
        Snapshots.restoreNonObservable((Snapshot) snapshot, previous, observer);
    }

    // The touch stage's hit zones of a layout (the app's LayoutZones).
    public static ZoneList buildZones(Layout2 layout, TouchLayoutReference reference) {
        return LayoutZones.build(layout, reference);
    }

    // updateTransition(targetState, label): one remembered transition per call site, reaching each new
    // target at once.
    public static TooltipTransition updateTransition(Object targetState, String label, UiComposer composer, int changed) {
        Object v = composer.rememberedValue();
        if (!(v instanceof TooltipTransition)) {
            v = new TooltipTransition(targetState, label);
            composer.updateRememberedValue(v);
        }
        TooltipTransition t = (TooltipTransition) v;
        t.targetState = t.currentState = targetState;
        return t;
    }
}
