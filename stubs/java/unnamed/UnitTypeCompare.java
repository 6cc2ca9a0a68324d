// Stand-in for Compose TextUnitType.equals on the packed type.
package unnamed;


public final class UnitTypeCompare {
    public static boolean isSame(long a, long b) {
        return a == b;
    }

    private UnitTypeCompare() {
    }
}
