// Stand-in for GridItemSpan: lazy grid span.
package unnamed;

public class ItemSpan {
}
