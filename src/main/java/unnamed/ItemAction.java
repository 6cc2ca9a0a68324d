/*
 * Builds one of two sections of settings-root rows. Each row opens a page through a RouteAction
 * that carries its route number. Kind 4 gives the five control-page rows, and any other kind gives
 * the five about-page rows. open wraps each row in a movable group keyed by its route.
 */
package unnamed;

/** Rows of the settings root that open a page (RouteAction by its route id): kind 4 the control pages, kind 5 the about pages. */
public final class ItemAction implements Function3 {
    public final DelimitedStringList stack;
    public final byte kind;

    public ItemAction(DelimitedStringList stack, byte kind) {
        this.stack = stack;
        this.kind = kind;
    }

    static void open(DelimitedStringList stack, int titleRes, String summary, int route, UiComposer c) {
        c.startMovableGroup(-1002, route);
        // The route is narrowed to a byte for RouteAction. Every route passed here is between 0
        // and 10, so the value is unchanged.
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(titleRes, c), summary, false, new RouteAction(stack, (byte) route), c, 0, 4);
        c.endMovableGroup();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (kind == 4) {
            open(stack, R.string.settings_gamepad_title, null, 10, c);
            open(stack, R.string.settings_controllers_title, null, 8, c);
            open(stack, R.string.settings_layouts_title, null, 9, c);
            open(stack, R.string.settings_swipe_title, null, 6, c);
            open(stack, R.string.settings_pip_title, null, 5, c);
        } else {
            open(stack, R.string.about_title, null, 7, c);
            open(stack, R.string.about_licenses_title, null, 3, c);
            open(stack, R.string.about_privacy_title, null, 2, c);
            open(stack, R.string.about_terms_title, null, 0, c);
            open(stack, R.string.about_service_title, null, 1, c);
        }
        return Unit.INSTANCE;
    }
}
