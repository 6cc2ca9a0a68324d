// Stand-in for Compose UI stringResource (plain and formatted); merged misc.
package unnamed;

public final class hr1 {
    // Body of the suspend function whose frame is ContinuationImpl2; no first-commit code starts that
    // frame, so only a resume of one could get here.
    public static Object B(Object a0, Object a1, Object a2, Object a3, ContinuationImpl2 frame) {
        throw new IllegalStateException("resumed a frame nothing started");
    }
    // stringResource(id) and stringResource(id, formatArgs) (material3: made real).
    public static String K(int id, tf0 composer) { return TextFieldUtilsKt.getStringRes(id, composer); }
    public static String L(int id, Object[] args, tf0 composer) { return TextFieldUtilsKt.getFormattedString(id, args, composer); }
    // ProvideContentColorTextStyle(contentColor, textStyle, content).
    public static void b(long color, ae2 style, ta0 content, tf0 composer, int changed) {
        composer.provide(new Object[] {FadeSpecs.defaultSpec.toSpec(new HashSeeds(color)), TypeScale.TEXT_STYLE.provides(style)}, content);
    }
}
