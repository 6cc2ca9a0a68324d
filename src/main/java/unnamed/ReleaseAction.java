package unnamed;

/** A gamepad source (GamepadKey), as DeferredAction kind 1 assigns it. */
public abstract class ReleaseAction extends NoTrack implements GameControllerDevice {
    ReleaseAction(String name) {
        super(name);
    }

    @Override
    public boolean matchesIndex(int index) {
        return ((GamepadKey) this).slot == index;
    }
}
