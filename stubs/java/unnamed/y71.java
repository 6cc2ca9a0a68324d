// Stand-in for Compose UI LookaheadCapablePlaceable: a placeable that a lookahead pass can place.
package unnamed;

public abstract class y71 extends MeasuredChild {
}
