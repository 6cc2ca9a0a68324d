// Stand-in for GridItemSpan: lazy grid item span.
package unnamed;

public class SpanSize {
}
