package unnamed;

// Stand-in for Compose runtime's MutableFloatState.
public interface MutableValueState extends cm1 {
}
