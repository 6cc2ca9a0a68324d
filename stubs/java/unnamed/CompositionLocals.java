package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name); also holds LocalView and
// LocalDensity, which the host view provides.
public interface CompositionLocals extends ao1 {
    LocalKey LocalView = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalView not present");
        }
    }, (byte) 1);
    LocalKey LocalDensity = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("CompositionLocal LocalDensity not present");
        }
    }, (byte) 1);
}
