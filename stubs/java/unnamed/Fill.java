// Stand-in for Compose DrawStyle Fill.
package unnamed;

public final class Fill extends p20 {
    public static final Fill instance = new Fill();

    @Override
    public String toString() {
        return "Fill";
    }
}
