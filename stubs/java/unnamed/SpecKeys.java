// Stand-in for LocalOverscrollConfiguration CompositionLocal.
package unnamed;

public class SpecKeys {
}
