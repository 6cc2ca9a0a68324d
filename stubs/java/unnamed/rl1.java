// Stand-in for RowScope/ColumnScope-like content receiver.
package unnamed;

public interface rl1 {
}
