// Stand-in for Compose foundation's DragInteraction.Cancel of a started drag.
package unnamed;


public final class SuspendPair implements SignalEvent {
    public final FloatSignal start;

    public SuspendPair(FloatSignal start) {
        this.start = start;
    }
}
