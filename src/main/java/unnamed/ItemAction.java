package unnamed;

/** Rows of the settings root that open a page: kind 4 the control pages, kind 5 the about pages. */
public final class ItemAction implements Function3 {
    public final DelimitedStringList stack;
    public final byte kind;

    public ItemAction(DelimitedStringList stack, byte kind) {
        this.stack = stack;
        this.kind = kind;
    }

    static void open(DelimitedStringList stack, int titleRes, String summary, String route, UiComposer c) {
        c.startMovableGroup(-1002, route);
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(titleRes, c), summary, false, new ListenerFactory(stack, route), c, 0, 4);
        c.endMovableGroup();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (kind == 4) {
            open(stack, R.string.settings_gamepad_title, null, "pad", c);
            open(stack, R.string.settings_controllers_title, null, "controllers", c);
            open(stack, R.string.settings_layouts_title, null, "layouts", c);
            open(stack, R.string.settings_swipe_title, null, "swipe", c);
            open(stack, R.string.settings_pip_title, null, "video", c);
        } else {
            open(stack, R.string.about_title, null, "about", c);
            open(stack, R.string.about_licenses_title, null, "doc/licenses", c);
            open(stack, R.string.about_privacy_title, null, "doc/privacy", c);
            open(stack, R.string.about_terms_title, null, "doc/terms", c);
            open(stack, R.string.about_service_title, null, "doc/service", c);
        }
        return Unit.INSTANCE;
    }
}
