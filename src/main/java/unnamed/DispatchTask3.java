package unnamed;

/** Kind 1: the guest connection's 10 ms tick, which runs its watchdog (LanConnectRunnable kind 1). */
public final class DispatchTask3 implements Runnable {
    public final LanGuestConnection connection;
    public final byte kind;

    public DispatchTask3(LanGuestConnection connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        new LanConnectRunnable(connection, (byte) 1).run();
    }
}
