// Stand-in for Compose UI BoxWithConstraintsScope.
package unnamed;

public interface BoxWithConstraintsScope extends BoxScope {
    @Override
    default Modifier align(Alignment3 modifier, Object alignment) { return Sizes.on(modifier, new h3.Align(alignment)); }
}
