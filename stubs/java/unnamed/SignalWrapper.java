// Stand-in for interaction end event (e.g. DragInteraction.Stop).
package unnamed;

public class SignalWrapper implements SignalEvent {
    public final FloatSignal start;

    public SignalWrapper() {
        this(null);
    }

    public SignalWrapper(FloatSignal start) {
        this.start = start;
    }
}
