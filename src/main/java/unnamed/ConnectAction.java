package unnamed;

/** Kind 1: the socket is connected, send the hello. */
public final class ConnectAction implements Runnable {
    public final ConnectionDriver driver;
    public final byte kind;

    public ConnectAction(ConnectionDriver driver, byte kind) {
        this.driver = driver;
        this.kind = kind;
    }

    @Override
    public void run() {
        driver.sendHello(driver.lastSeen);
    }
}
