// Stand-in for kotlin.Unit (the object is Unit.INSTANCE).
package unnamed;

public interface VoidResult {
    Unit INSTANCE = Unit.INSTANCE;
}
