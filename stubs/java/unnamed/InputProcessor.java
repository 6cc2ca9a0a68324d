// Stand-in for foundation suspend drag/scroll state interface.
package unnamed;

public interface InputProcessor {
}
