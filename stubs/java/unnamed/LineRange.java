// Stand-in for lazy grid LineConfiguration (first index, spans).
package unnamed;

public class LineRange {
}
