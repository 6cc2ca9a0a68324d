package unnamed;

/** The media queue's answer to an offered packet (see ProgressCallback). */
public final class OfferResult extends SendResult {
    public OfferResult(boolean accepted, boolean needsKeyframe) {
        super(accepted, needsKeyframe);
    }
}
