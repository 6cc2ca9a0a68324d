// Stand-in for kotlin.Unit (one object, also seen as hp2, UnitValue, UnitResult, VoidResult, UnitHolder).
package unnamed;

public final class Unit implements hp2, UnitValue, UnitResult, VoidResult, UnitHolder, java.io.Serializable {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    public String toString() {
        return "kotlin.Unit";
    }
}
