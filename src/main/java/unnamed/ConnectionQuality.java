package unnamed;

/**
 * UNKNOWN comes first; the rest run from GOOD to POOR, best to worst.
 */
public enum ConnectionQuality {
    /**
     * Quality is unknown
     */
    UNKNOWN,
    /**
     * Good quality
     */
    GOOD,
    /**
     * Fair quality
     */
    FAIR,
    /**
     * Poor quality
     */
    POOR
}
