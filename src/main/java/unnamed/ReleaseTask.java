package unnamed;

/** A keyboard source (KeyboardSlot), as DeferredAction kind 0 assigns it. */
public abstract class ReleaseTask extends NoTrack implements GameControllerDevice {
    public final int index;

    ReleaseTask(String prefix, int index) {
        super(prefix + index);
        this.index = index;
    }

    @Override
    public boolean matchesIndex(int index) {
        return this.index == index;
    }
}
