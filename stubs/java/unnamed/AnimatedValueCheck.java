// Stand-in for a derived-state lambda of Material3's text field: whether an animated alpha is above 0.
package unnamed;

public final class AnimatedValueCheck implements ValueSupplier {
    final State value;

    public AnimatedValueCheck(State value, byte tag) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return ((Number) value.getValue()).floatValue() > 0f;
    }
}
