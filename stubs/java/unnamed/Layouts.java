// Stand-in for Row and Box measure policy factories.
package unnamed;

public class Layouts {
}
