// Stand-in for Compose UI Alignment.
package unnamed;

public interface BoxAlignment {
}
