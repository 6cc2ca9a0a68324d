package unnamed;

/** What a lazy list's items are drawn for: the current screen metrics. */
public final class ItemHost {
    public final ObservableState metrics;

    public ItemHost(ScreenMetrics metrics) {
        this.metrics = new ObservableState(metrics);
    }
}
