// Stand-in for kotlin.Unit (the object is Unit.INSTANCE).
package unnamed;

public interface UnitHolder {
    Unit INSTANCE = Unit.INSTANCE;
}
