// Stand-in for Foundation static int constant (unused read).
package unnamed;

public class ScrollConstants {
}
