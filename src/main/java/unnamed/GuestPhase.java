package unnamed;

/** A phase the guest runtime shows (see SourceState). */
public abstract class GuestPhase extends SourceState {
}
