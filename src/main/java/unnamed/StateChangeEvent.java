package unnamed;

/** The guest connection moved to this phase. */
public final class StateChangeEvent implements RttEvent {
    public final SourceState source;

    public StateChangeEvent(SourceState source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "StateChanged(" + source + ")";
    }
}
