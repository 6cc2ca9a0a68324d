/*
 * Shared function object whose invoke returns a new random UUID on every call. The metadata passed
 * to BinaryFunctionBase names UUID.randomUUID.
 */
package unnamed;

import java.util.UUID;

public final class RandomUuidSupplier extends BinaryFunctionBase implements ValueSupplier {
    /**
     * One shared instance is enough because it holds no per-call state.
     */
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    public RandomUuidSupplier(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.ValueSupplier
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
