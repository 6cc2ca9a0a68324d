// Stand-in for lazy grid LineConfiguration (start index, spans).
package unnamed;

public class MeasuredLines {
}
