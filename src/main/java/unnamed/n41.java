package unnamed;

/** Restart lambda of FileComposables.showTagSummary (R8 name; tag 0 from its early return, 1 from its end). */
public final class n41 implements ta0 {
    public final ImportReport report;
    public final ea0 onDismiss;
    public final int changed;
    public final byte tag;

    public n41(ImportReport report, ea0 onDismiss, int changed, byte tag) {
        this.report = report;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FileComposables.showTagSummary(report, onDismiss, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
