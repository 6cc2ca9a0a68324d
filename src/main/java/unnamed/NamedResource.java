/*
 * Abstract base that stores a name fixed at construction.
 */
package unnamed;

public abstract class NamedResource {
    public final String name;

    public NamedResource(String str) {
        this.name = str;
    }
}
