// Stand-in for Arrangement.Vertical: vertical arrangement.
package unnamed;

public interface ng {
}
