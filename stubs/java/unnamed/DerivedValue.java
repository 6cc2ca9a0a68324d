// Stand-in for Compose runtime's derivedStateOf(policy, calculation): the calculation read on each access.
package unnamed;

public final class DerivedValue implements ReadableState {
    final Object calculation;
    final Object policy;

    public DerivedValue(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return Fn.invoke(calculation);
    }
}
