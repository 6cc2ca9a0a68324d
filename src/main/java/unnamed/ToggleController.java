package unnamed;

/** An enabled flag and the task it allows; turning the flag off lets the task be cancelled. */
public final class ToggleController {
    public final MutableState enabled;
    public Task task;

    public ToggleController(MutableState enabled) {
        this.enabled = enabled;
    }
}
