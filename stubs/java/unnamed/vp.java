// Stand-in for ColumnScope: menu content receiver.
package unnamed;

public interface vp {
}
