// Stand-in for kotlin.Unit (the object is Unit.INSTANCE).
package unnamed;

public interface UnitResult {
    Unit INSTANCE = Unit.INSTANCE;
}
