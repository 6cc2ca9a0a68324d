// Stand-in for LazyLayoutIntervalContent.Interval: lazy item interval.
package unnamed;

public interface t11 {
}
