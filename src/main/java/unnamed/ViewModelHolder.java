package unnamed;

/** A view model publishing its UiSnapshot through state. */
public class ViewModelHolder {
    public final ReadOnlyStateFlow state;

    public ViewModelHolder(ReadOnlyStateFlow state) {
        this.state = state;
    }
}
