// Stand-in for collection with initial capacity 16 (uncertain).
package unnamed;

public class d81 {
}
