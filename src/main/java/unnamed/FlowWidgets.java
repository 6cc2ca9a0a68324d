package unnamed;

/** A label from an optional string resource (nothing when textRes is null), bold when strong, in color. */
public final class FlowWidgets {
    private FlowWidgets() {}

    public static void content(Integer textRes, Alignment3 modifier, boolean strong, long color, UiComposer c, int changed, int defaults) {
        c.startRestartGroup(-1893265023);
        if (textRes != null) {
            TextNode.text(TextFieldUtilsKt.getStringRes(textRes, c), modifier, color, 0L, strong ? "Bold" : null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 0);
        }
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowAction(textRes, modifier, strong, color, changed, defaults);
        }
    }
}
