package unnamed;

/**
 * The LAN room name field: the name being typed (kept in the manager's roomName state), and
 * under it the message messageId names when one is set (e.g. an invalid name).
 */
public final class RoomNameField {
    private RoomNameField() {}

    public static void render(String name, Integer messageId, boolean enabled, HostingManager manager, UiComposer c, int changed) {
        kotlin.jvm.functions.Function1<Object, Object> setText = text -> {
            if (!enabled) return Boolean.FALSE;
            manager.roomName.setValue(((AnnotatedString) text).text);
            manager.errorMessage.setValue(null);
            return Boolean.TRUE;
        };
        SettingsRows.column(Paddings.symmetric(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 16.0f, 8.0f), (k, ch) -> {
            UiComposer composer = (UiComposer) k;
            Object field = BoxLayout.semantics(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 56.0f, 0.0f, 2), true,
                    "EditableText", name, "SetText", setText, "Disabled", enabled ? null : Boolean.TRUE);
            BoxLayout.node(field, BoxLayouts.boxMeasurePolicy(SlotKeys.ALIGNMENT_START, false), null, null, composer);
            if (messageId != null) {
                SettingsRows.text(TextFieldUtilsKt.getStringRes(messageId, composer), null, ContentTheme.contentColor(composer), composer);
            }
            return Unit.INSTANCE;
        }, c);
    }
}
