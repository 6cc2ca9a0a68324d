// Stand-in for Column measure policy factory.
package unnamed;

public class Columns {
}
