// Stand-in for one of merged cz1's interfaces (uncertain).
package unnamed;

public interface h52 {
}
