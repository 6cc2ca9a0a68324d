// Stand-in for fling velocity receiver in scrollable drag-stop.
package unnamed;

public class Pointer {
}
