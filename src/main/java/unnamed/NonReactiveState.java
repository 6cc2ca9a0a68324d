package unnamed;

/** Label helpers read without observing state. */
public final class NonReactiveState {
    private NonReactiveState() {
    }

    /** The first of stored and alternative that is not blank, trimmed; else fallback. */
    public static String resolveLabel(String stored, String alternative, String fallback) {
        if (stored != null && !stored.trim().isEmpty()) {
            return stored.trim();
        }
        if (alternative != null && !alternative.trim().isEmpty()) {
            return alternative.trim();
        }
        return fallback;
    }
}
