// Stand-in for LazyGridSpanLayoutProvider: grid item span lookup.
package unnamed;

public class SpanLookup {
}
