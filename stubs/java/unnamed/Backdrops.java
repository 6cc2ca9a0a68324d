// Stand-in for Row measure policy factory.
package unnamed;

public class Backdrops {
}
