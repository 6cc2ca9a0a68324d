// Stand-in for LazyLayoutItemContentFactory: builds lazy item content lambdas.
package unnamed;

public class LookaheadHost {
}
