package unnamed;

/** Bytes read from a guest socket for its driver, or a resolved service name for discovery. */
public final class ReadDataAction implements Runnable, ea0 {
    public final ConnectionDriver driver;
    public final byte[] data;
    public final long time;
    public final NovaLanDiscovery discovery;
    public final String info;

    public ReadDataAction(ConnectionDriver driver, byte[] data, long time) {
        this.driver = driver;
        this.data = data;
        this.time = time;
        this.discovery = null;
        this.info = null;
    }

    public ReadDataAction(long time, NovaLanDiscovery discovery, String info) {
        this.driver = null;
        this.data = null;
        this.time = time;
        this.discovery = discovery;
        this.info = info;
    }

    @Override
    public void run() {
        if (driver != null) {
            driver.receive(data, time);
        } else {
            // An mDNS session of generation time failed: report it and drop the session; the
            // next network change starts a new one.
            if (time == discovery.generation && discovery.running) {
                discovery.emitEvent(new Failure2("mdns", info));
                discovery.stopDiscovery();
            }
        }
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
