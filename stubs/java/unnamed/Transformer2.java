// Stand-in for KProperty: delegated property reference.
package unnamed;

public interface Transformer2 {
}
