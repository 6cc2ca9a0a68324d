package unnamed;

/** What a selection action acts on; events name it by id. */
public class SelectionTarget {
    public Object id;

    protected SelectionTarget() {
    }

    public SelectionTarget(Object id) {
        this.id = id;
    }
}
