// Stand-in for one of merged cz1's interfaces (window metrics?) (uncertain).
package unnamed;

public interface it2 {
}
