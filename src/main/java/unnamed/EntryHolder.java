package unnamed;

/** A saveable holder of one value; its saver (RouterFunction's last case) saves the value itself. */
public final class EntryHolder {
    public Object value;

    public EntryHolder(Object value) {
        this.value = value;
    }
}
