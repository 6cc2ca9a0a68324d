// Stand-in for LazyGridItemSpanScope: receiver of span lambda.
package unnamed;

public interface SpanProvider {
}
