// Stand-in for Compose Path.
package unnamed;

public interface PathData {
}
