// Stand-in for TwoWayConverter.
package unnamed;

public interface lo2 {
}
