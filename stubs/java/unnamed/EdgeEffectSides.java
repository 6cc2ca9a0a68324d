// Stand-in for Compose foundation EdgeEffectWrapper: the four platform edge glows of an overscroll, made
// when first asked for.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public class EdgeEffectSides {
    public final Context context;
    public EdgeEffect leftSide, topSide, rightSide, bottomSide;

    public EdgeEffectSides(Context context) {
        this.context = context;
    }

    // A glow that is showing (made and not finished).
    public static boolean isActive(EdgeEffect e) {
        return e != null && !e.isFinished();
    }

    // A glow still stretched by a pull.
    public static boolean isSet(EdgeEffect e) {
        return e != null && e.getDistance() != 0f;
    }

    public EdgeEffect leftEffect() { return leftSide != null ? leftSide : (leftSide = new EdgeEffect(context)); }

    public EdgeEffect topEffect() { return topSide != null ? topSide : (topSide = new EdgeEffect(context)); }

    public EdgeEffect rightEffect() { return rightSide != null ? rightSide : (rightSide = new EdgeEffect(context)); }

    public EdgeEffect bottomEffect() { return bottomSide != null ? bottomSide : (bottomSide = new EdgeEffect(context)); }
}
