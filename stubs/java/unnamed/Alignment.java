// Stand-in for Compose UI Alignment: layout alignment.
package unnamed;

public interface Alignment {
}
