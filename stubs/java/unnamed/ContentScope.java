// Stand-in for Layout content scope receiver (RowScope-like).
package unnamed;

public interface ContentScope {
}
