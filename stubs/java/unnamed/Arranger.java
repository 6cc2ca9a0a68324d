// Stand-in for Compose UI Arrangement.
package unnamed;

public interface Arranger {
    int spacing();
}
