package unnamed;

/** Refreshes a discovery view for an event (MdnsRefreshTask kind 1 hands its fields on). */
public interface Refresher {
    void refresh(ValueSupplier condition, ServiceEvent event, long generation, Listener direction);
}
