// Stand-in for spilled local in suspend state machine (uncertain).
package unnamed;

public class q82 {
}
