// Stand-in for Compose ColorSpace: a named space with its id (the low 6 bits of a packed Color).
package unnamed;

public abstract class PackFormat {
    public final String name;
    public final int id;

    public PackFormat(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }
}
