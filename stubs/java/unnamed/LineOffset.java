// Stand-in for lazy grid line offset.
package unnamed;

public class LineOffset {
}
