// Stand-in for receiver scope of merged suspend animate call (uncertain).
package unnamed;

public interface rx1 {
}
