// Stand-in for foundation helpers merged under one name: windowInsetsPadding, verticalScroll and
// rememberScrollState, Modifier.then, and a one-style Text.
package unnamed;

public class ResultLoader {
    // Modifier.windowInsetsPadding(insets): padding of the insets' current sides (px to dp).
    public static Modifier windowInsetsPadding(Object modifier, InsetsValue insets) {
        float d = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return Paddings.sides(modifier, insets.left / d, insets.top / d, insets.right / d, insets.bottom / d);
    }

    public static tx1 rememberScrollState(UiComposer composer) {
        return ScrollSupport.rememberState(composer);
    }

    public static Modifier verticalScroll(Object modifier, tx1 state) {
        return ScrollSupport.scrollable(modifier, state);
    }

    public static UiModifier combine(Object first, Object second) {
        return (UiModifier) BoxLayout.mod(first).then(BoxLayout.mod(second));
    }

    // The modifier the local interaction defaults add (none here).
    public static Alignment3 localModifier(UiComposer composer) {
        return DefaultModifier.INSTANCE;
    }

    public static void text(String text, Object modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, UiComposer composer, int changed, int defaults) {
        TextNode.text(text, modifier, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, overflow, softWrap,
                maxLines > 0 ? maxLines : Integer.MAX_VALUE, Math.max(1, minLines), style, composer, changed, 0, 0);
    }
}
