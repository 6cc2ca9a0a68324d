/*
 * Wraps MatchCursor.next() as a one-argument function object: invoke casts its argument to
 * MatchCursor and returns next(), and NEXT is the shared instance.
 */
package unnamed;

public final class MatchResultNextFunction extends BinaryFunctionBase implements ValueTransform {
    public static final MatchResultNextFunction NEXT = new MatchResultNextFunction(1, MatchCursor.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchResultNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object arg) {
        MatchCursor cursor = (MatchCursor) arg;
        cursor.getClass();
        return cursor.next();
    }
}
