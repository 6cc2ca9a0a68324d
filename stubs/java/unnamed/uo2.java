// Stand-in for Material3 Typography.
package unnamed;

public class uo2 {
}
