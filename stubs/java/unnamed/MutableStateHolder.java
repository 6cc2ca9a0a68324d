package unnamed;

// Stand-in for Compose runtime's MutableState (another name); drawBlock serves the merged graphics-layer holder of that name.
public abstract class MutableStateHolder extends MutableValueHolder {
    public ActionCallback2 drawBlock;

    MutableStateHolder(Object value) {
        super(value);
    }
}
