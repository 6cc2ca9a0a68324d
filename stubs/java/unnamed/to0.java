// Stand-in for KProperty.
package unnamed;

public interface to0 {
}
