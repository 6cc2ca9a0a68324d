// Stand-in for outlined data-class hashCode helpers.
package unnamed;

public final class HashMix {
    public static int mix(float v, int acc, int factor) {
        return (Float.hashCode(v) + acc) * factor;
    }

    private HashMix() {
    }
}
