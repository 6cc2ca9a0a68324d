package unnamed;

/** A gamepad source (GamepadSlot), as DeferredAction kind 1 assigns it. */
public abstract class ReleaseAction extends NoTrack implements GameControllerDevice {
    public final int index;

    ReleaseAction(String prefix, int index) {
        super(prefix + index);
        this.index = index;
    }

    @Override
    public boolean matchesIndex(int index) {
        return this.index == index;
    }
}
