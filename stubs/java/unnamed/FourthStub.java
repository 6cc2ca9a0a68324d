// Stand-in for bottom sheet state/callback.
package unnamed;

public class FourthStub {
    // The sheet's back-gesture progress; animating it back to zero settles at once here.
    public float progress;

    public Object animateToZero() {
        progress = 0f;
        return Unit.INSTANCE;
    }
}
