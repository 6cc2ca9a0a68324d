// Stand-in for LazyLayoutIntervalContent.Interval: lazy item interval (a: its content type lambda,
// getKey: its key lambda; null where the interval gives none).
package unnamed;

public interface t11 {
    pa0 a();

    pa0 getKey();
}
