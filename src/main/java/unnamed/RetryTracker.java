package unnamed;

/**
 * The decoder slot of one guest manager (see DecoderSlot): each media session it starts decodes
 * only after the one before it has let go.
 */
public final class RetryTracker extends DecoderSlot {
}
