package unnamed;

/**
 * The LAN room name field (restarted by DispatchFunction kind 0): the name typed goes to the host's
 * name (HostingManager.nameFlow); under it, the message messageId names (an invalid name, a guest elsewhere, stopped).
 */
public final class RoomNameField {
    private RoomNameField() {}

    public static void render(String name, Integer messageId, boolean enabled, HostingManager manager, UiComposer c, int changed) {
        c.startRestartGroup(-1480207914);
        kotlin.jvm.functions.Function1<Object, Object> setText = text -> {
            if (!enabled) return Boolean.FALSE;
            manager.nameFlow.setValue(text instanceof te ? ((te) text).e : String.valueOf(text));
            return Boolean.TRUE;
        };
        SettingsRows.column(Paddings.symmetric(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 16.0f, 8.0f), (k, ch) -> {
            UiComposer composer = (UiComposer) k;
            BoxLayout.box(BoxLayout.semantics(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 56.0f, 0.0f, 2), false,
                    "EditableText", name, "SetText", setText), composer, 0);
            if (messageId != null) {
                SettingsRows.text(TextFieldUtilsKt.getStringRes(messageId, composer), null, HashSeeds.UNSPECIFIED, composer);
            }
            return Unit.INSTANCE;
        }, c);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchFunction(name, messageId, enabled, manager, changed);
        }
    }
}
