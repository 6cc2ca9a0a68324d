/*
 * Composes the rows in a fixed order: the appearance choice, opacity, the button and D-pad haptic
 * switches, then the strength slider with its percentage, with dividers after the first two. Each
 * row shows a state handed in, except the D-pad switch, whose state is remembered here from the
 * game's settings. Most changes go through a SettingLambda on game, told apart by its kind byte.
 */
package unnamed;

import java.util.List;

/**
 * Body of the "pad" settings page: how the touch controls look, their opacity, and the haptics
 * of buttons and D-pad with their strength.
 */
public final class PageContent implements Function3 {
    public final ImportInbox2 game;
    public final ValueState appearance;
    public final ValueState opacity;
    public final ValueState hapticButtons;
    public final ValueState hapticStrength;
    public final byte kind;

    public PageContent(ImportInbox2 game, ValueState appearance, ValueState opacity, ValueState hapticButtons, ValueState hapticStrength, byte kind) {
        this.game = game;
        this.appearance = appearance;
        this.opacity = opacity;
        this.hapticButtons = hapticButtons;
        this.hapticStrength = hapticStrength;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        SettingsRows.choiceRow(TextFieldUtilsKt.getStringRes(R.string.settings_controls_appearance, c), List.of((Object[]) ViewMode.values()),
                appearance.getValue(), new LabelLambda((byte) 7), false, null, new SettingLambda(game, (byte) 0), c, 0, 48);
        SettingsRows.divider(0, c);
        SettingsRows.text(TextFieldUtilsKt.getStringRes(R.string.settings_controls_opacity, c), Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f), HashSeeds.UNSPECIFIED, c);
        // The opacity control is its own composable, given the opacity state as a ValueHolder2.
        new ComposeCaseLambda(game, (ValueHolder2) opacity, (byte) 4).invoke(scope, c, 0);
        SettingsRows.divider(0, c);
        SettingsRows.switchRow(TextFieldUtilsKt.getStringRes(R.string.settings_haptic_buttons, c), (Boolean) hapticButtons.getValue(), false,
                new SettingLambda(game, (byte) 2), c, 0, 4);
        ObservableState dpad = Constraints3.rememberState(game.preferences.settings.hapticDPadState, c);
        SettingsRows.switchRow(TextFieldUtilsKt.getStringRes(R.string.settings_haptic_dpad, c), (Boolean) dpad.getValue(), false,
                new SettingLambda(game, (byte) 3), c, 0, 4);
        SettingsRows.text(TextFieldUtilsKt.getStringRes(R.string.settings_haptic_strength, c), Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f), HashSeeds.UNSPECIFIED, c);
        // The value is read once and shared, so the slider and the percentage label show the same
        // value; a value that is not a Number fails the cast.
        float strength = ((Number) hapticStrength.getValue()).floatValue();
        // The range is fixed at 0 to 1, so strength is a fraction.
        SliderControls.slider(strength, new ValueRange(0.0f, 1.0f), false, null, new SettingLambda(game, (byte) 4), c, 0, 12);
        PercentLabel.render(strength, Paddings.symmetric(DefaultModifier.INSTANCE, 12.0f, 8.0f), c, 48);
        return Unit.INSTANCE;
    }

    /** Dispatcher kind 8: content composed under key, so each key keeps its own state (as a page of the stack). */
    public void render(Object key, Defaults3 content, Composer c, int changed) {
        // A movable group keyed by key ties the content's remembered state to the key rather than
        // to its position; start and end must pair around the content.
        c.startMovableGroup(207, key);
        content.invoke(c, 0);
        c.endMovableGroup();
    }
}
