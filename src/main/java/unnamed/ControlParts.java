package unnamed;

/** Small composables of the controls and combo editors: a label and a clickable label. */
final class ControlParts {
    private ControlParts() {
    }

    static void label(String text, Composer composer) {
        TextNode.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    static void button(String text, boolean enabled, Runnable onClick, Composer composer) {
        xl.t(new ea0() {
            @Override
            public Object invoke() {
                onClick.run();
                return Unit.INSTANCE;
            }
        }, null, enabled, null, null, null, new ActionCallback2() {
            @Override
            public Object invoke(Object c, Object changed) {
                label(text, (Composer) c);
                return Unit.INSTANCE;
            }
        }, composer, 0, 0);
    }

    /** A button's name as the editors show it. */
    static String buttonName(Object button) {
        return button == null ? "" : ((Enum) button).name();
    }

    /** A step of a sequence or combo: its button, marked when held or in turbo. */
    static String stepName(Object step) {
        ZoneEntry entry = (ZoneEntry) step;
        return buttonName(entry.key) + (entry.tap ? "" : "↓") + (entry.turbo ? "×" : "");
    }
}
