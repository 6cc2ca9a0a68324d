// Stand-in for kotlin.Unit (the object is Unit.INSTANCE).
package unnamed;

public interface hp2 {
    Unit a = Unit.INSTANCE;
}
