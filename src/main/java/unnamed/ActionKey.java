package unnamed;

/** Identifies one kind of selection action, so a collector only reacts to its own events. */
public final class ActionKey {
    public final String name;

    public ActionKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ActionKey && ((ActionKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "ActionKey(" + name + ")";
    }
}
