// Stand-in for Material3 LocalRippleConfiguration's default (kind 27): RippleConfiguration(), an
// unspecified colour (the content colour decides) and no alpha of its own.
package unnamed;

public final class RippleDefaults implements ValueSupplier {
    public final byte kind;

    public RippleDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new BiasInfo(HashSeeds.UNSPECIFIED, null);
    }
}
