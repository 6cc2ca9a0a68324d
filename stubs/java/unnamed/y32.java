// Stand-in for merged suspend lambda: slider drag handling.
package unnamed;

public class y32 {
}
