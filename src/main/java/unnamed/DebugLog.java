package unnamed;

/** Warnings of the LAN host's IO loop. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        Logger.warn(message);
    }
}
