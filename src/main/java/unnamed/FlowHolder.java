/*
 * Pairs a state holder, starting at a zero TimeSnapshot, with a MutatorLock.
 */
package unnamed;

public final class FlowHolder {
    public final ObservableState stateFlow = StateFactory.create(new TimeSnapshot(0L));
    public final MutatorLock lock = new MutatorLock();
}
