// Stand-in for Material3 LocalContentColor as a packed colour value (ScrollBits).
package unnamed;

public final class LocalScrollBits {
    public static final LocalKey local = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            return new ScrollBits(HashSeeds.BLACK);
        }
    }, (byte) 0);

    private LocalScrollBits() {}
}
