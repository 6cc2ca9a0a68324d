package unnamed;

// Stand-in for Compose runtime's MutableFloatState (R8 name); g() reads the float.
public interface cm1 extends MutableState {
    default float g() {
        return ((Number) getValue()).floatValue();
    }
}
