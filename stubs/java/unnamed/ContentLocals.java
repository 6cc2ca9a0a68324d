// Stand-in for Material3 LocalContentColor (as the named screens read it: a ColorHolder).
package unnamed;

public final class ContentLocals {
    public static final LocalKey contentColor = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            return new ColorHolder(HashSeeds.BLACK);
        }
    }, (byte) 0);

    private ContentLocals() {}
}
