package unnamed;

/** What a selection action acts on; events name it by id. */
public class SelectionTarget {
    public Object id;

    /** A target with no id of its own is named by itself (a session, say). */
    protected SelectionTarget() {
        this.id = this;
    }

    public SelectionTarget(Object id) {
        this.id = id;
    }
}
