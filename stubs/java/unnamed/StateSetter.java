// Stand-in for merged lambda: tooltip state setter.
package unnamed;

public class StateSetter {
}
