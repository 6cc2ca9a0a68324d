// Stand-in for scroll node size/spec state (uncertain).
package unnamed;

public class SizeState {
}
