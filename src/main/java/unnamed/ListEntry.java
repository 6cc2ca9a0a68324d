package unnamed;

/** An entry of a list the settings screens show; handed to the row's callback when it is picked. */
public interface ListEntry {
}
