// Stand-in for merged MeasurePolicy: slider layout.
package unnamed;

public class x32 {
}
