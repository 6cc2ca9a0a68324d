// Stand-in for slider semantics modifier element.
package unnamed;

public class z32 {
}
