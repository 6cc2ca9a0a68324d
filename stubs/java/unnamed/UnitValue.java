// Stand-in for kotlin.Unit (the object is Unit.INSTANCE).
package unnamed;

public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
    Unit instance = Unit.INSTANCE;
}
