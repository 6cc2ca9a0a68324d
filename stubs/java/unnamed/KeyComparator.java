// Stand-in for compareBy selector Comparator.
package unnamed;

public class KeyComparator {
}
