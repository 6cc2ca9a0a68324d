/*
 * A shared function object that reads two Numbers as ints and returns the smaller one, boxed. For
 * example, invoke(7, 3) gives 3. The constructor only hands its metadata to the base.
 */
package unnamed;

public final class MinIntFunction extends BinaryFunctionBase implements ActionCallback2 {
    public static final MinIntFunction minFunction = new MinIntFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
