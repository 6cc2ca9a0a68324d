// Stand-in for the composition local holding a ColorSpec (a tint for drawn content); none by default.
package unnamed;

public final class SpecKeys {
    private SpecKeys() {}

    public static final LocalKey specKey = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() { return null; }
    }, (byte) 1);
}
