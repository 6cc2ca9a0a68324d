package unnamed;

/** Kind 1: ask the host for a seat (PortCommand's value; negative to watch). */
public final class WriteAction implements Runnable {
    public final ConnectionDriver driver;
    public final int value;
    public final byte kind;

    public WriteAction(ConnectionDriver driver, int value, byte kind) {
        this.driver = driver;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        driver.requestSeat(value);
    }
}
