// Stand-in for Compose UI stringResource (plain and formatted); merged misc.
package unnamed;

public final class hr1 {
    public static Object B(Object a0, Object a1, Object a2, Object a3, ContinuationImpl2 a4) { return null; }
    // stringResource(id) and stringResource(id, formatArgs) (material3: made real).
    public static String K(int id, tf0 composer) { return TextFieldUtilsKt.getStringRes(id, composer); }
    public static String L(int id, Object[] args, tf0 composer) { return TextFieldUtilsKt.getFormattedString(id, args, composer); }
    public static void b(long a0, ae2 a1, ta0 a2, tf0 a3, int a4) {}
}
