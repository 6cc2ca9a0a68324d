// Stand-in for kotlin.jvm.internal.Ref.IntRef as a placement lambda captures it (an int set after capture).
package unnamed;

public class Arranger {
    public int spacing;

    public int spacing() { return spacing; }
}
