// Stand-in for text selection adjustment strategy.
package unnamed;

public interface ReadMode {
}
