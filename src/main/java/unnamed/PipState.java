package unnamed;

/**
 * What PipController last worked out, in order: the activity is started, resumed and the active
 * window; it is in picture-in-picture; the return overlay shows. PresentationController reads the
 * five under its own names (an external display needs the first three and neither of the others).
 */
public final class PipState {
    public final boolean supportsPip;
    public final boolean hasMedia;
    public final boolean isPlaying;
    public final boolean wantsPip;
    public final boolean hasCapability;

    public PipState(boolean started, boolean resumed, boolean active, boolean inPip, boolean overlay) {
        this.supportsPip = started;
        this.hasMedia = resumed;
        this.isPlaying = active;
        this.wantsPip = inPip;
        this.hasCapability = overlay;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PipState)) return false;
        PipState s = (PipState) o;
        return supportsPip == s.supportsPip && hasMedia == s.hasMedia && isPlaying == s.isPlaying && wantsPip == s.wantsPip
                && hasCapability == s.hasCapability;
    }

    @Override
    public int hashCode() {
        return (supportsPip ? 16 : 0) | (hasMedia ? 8 : 0) | (isPlaying ? 4 : 0) | (wantsPip ? 2 : 0) | (hasCapability ? 1 : 0);
    }
}
