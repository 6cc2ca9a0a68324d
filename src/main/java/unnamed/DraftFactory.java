package unnamed;

/** Makes the one instance a layout draft creates on first use. */
public interface DraftFactory {
    Object create();
}
