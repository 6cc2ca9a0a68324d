/*
 * Builds the settings rows from a few helpers: row and column lay out content, text draws a label,
 * and rowModifier gives each row a full-width, at least 52-high, padded shape that is clickable
 * only when it has a click action. switchRow and choiceRow each wrap their output in one replace
 * group and attach semantics, so accessibility sees a switch or radio buttons. The visible
 * controls are text plus, for the switch, a plain 24 box.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The settings pages' rows: switch, choice list and divider, and the small layout helpers they share. */
public final class SettingsRows {
    private SettingsRows() {}

    static void row(Object modifier, Function2<Object, Object, Object> content, UiComposer c) {
        BoxLayout.node(modifier, RowPolicies.rowPolicy(Spacing.TOP, ClockKey.centerVertically, c, 0), content, null, c);
    }

    static void column(Object modifier, Function2<Object, Object, Object> content, UiComposer c) {
        BoxLayout.node(modifier, Columns.measurePolicy(Spacing.TOP, SlotKeys.ALIGNMENT_START, c, 0), content, null, c);
    }

    static void text(String s, Object modifier, long color, UiComposer c) {
        TextNode.text(s, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
    }

    /**
     * Width is filled, height is at least 52 and padding is 16 sideways and 4 up and down; with a
     * null onClick the row is not clickable and enabled has no effect.
     */
    static Object rowModifier(boolean enabled, Object onClick) {
        Object m = Paddings.symmetric(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 52.0f, 0.0f, 2), 16.0f, 4.0f);
        return onClick == null ? m : Interactions.clickable(m, enabled, null, null, onClick, 0);
    }

    /** A label with a switch; tapping the row hands the new state to onChange. */
    public static void switchRow(String label, boolean checked, boolean disabled, ValueTransform onChange, UiComposer c, int changed, int defaults) {
        // Bit 4 of defaults overrides disabled: defaults 4 with disabled true still gives an
        // enabled row.
        boolean enabled = (defaults & 4) != 0 || !disabled;
        // Every path from here reaches the matching endReplaceGroup below, which keeps the group
        // balanced.
        c.startReplaceGroup(-1790213337);
        // The new state is the opposite of checked as it was at composition, so checked false
        // calls onChange with true.
        kotlin.jvm.functions.Function0<Object> toggle = () -> onChange.invoke(!checked);
        // The role and toggle state exist only as semantics; the 24 box below is just a space
        // beside the label.
        Object m = BoxLayout.semantics(rowModifier(enabled, toggle), true, "ToggleableState", checked ? ToggleState.On : ToggleState.Off, "Role", "Switch");
        row(m, (composer, ch) -> {
            text(label, Sizes.weight(DefaultModifier.INSTANCE, 1.0f), HashSeeds.UNSPECIFIED, (UiComposer) composer);
            BoxLayout.box(Sizes.size(DefaultModifier.INSTANCE, 24.0f), (UiComposer) composer, 0);
            return Unit.INSTANCE;
        }, c);
        c.endReplaceGroup();
    }

    /**
     * A label and one row per option, the current one marked selected; labeler gives an option's
     * text as (option, composer, changed). Choosing a row hands its option to onSelect.
     */
    public static void choiceRow(String label, List options, Object value, Object labeler, boolean disabled, Object description, ValueTransform onSelect, UiComposer c, int changed, int defaults) {
        // Bit 16 of defaults plays the role that bit 4 plays in switchRow: when it is set the rows
        // stay enabled even if disabled is true.
        boolean enabled = (defaults & 16) != 0 || !disabled;
        c.startReplaceGroup(-1425460591);
        column(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), (composer, ch) -> {
            UiComposer k = (UiComposer) composer;
            text(label, Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 0.0f), HashSeeds.UNSPECIFIED, k);
            // The description is drawn only when it is a String; null or any other object adds no
            // line.
            if (description instanceof String) {
                text((String) description, Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 0.0f), HashSeeds.UNSPECIFIED, k);
            }
            for (Object option : options) {
                // Keying the group by the option lets each row's composition state move with its
                // option if the list is reordered.
                k.startMovableGroup(-1001, option);
                // The labeler gets the option, the composer and flags 0; String.valueOf turns a
                // null label into "null".
                String name = String.valueOf(Fn.invoke(labeler, option, k, 0));
                kotlin.jvm.functions.Function0<Object> choose = () -> onSelect.invoke(option);
                // option.equals(value) is called on each option, so options must not hold null,
                // although value may be null.
                Object m = BoxLayout.semantics(rowModifier(enabled, choose), true, "Selected", option.equals(value), "Role", "RadioButton");
                row(m, (composer2, ch2) -> {
                    text(name, null, HashSeeds.UNSPECIFIED, (UiComposer) composer2);
                    return Unit.INSTANCE;
                }, k);
                k.endMovableGroup();
            }
            return Unit.INSTANCE;
        }, c);
        c.endReplaceGroup();
    }

    /** A thin full-width line between rows. */
    public static void divider(int changed, UiComposer c) {
        // 1 high, full width, inset 16 on the left and right; changed is not read.
        BoxLayout.box(Paddings.symmetric(Sizes.height(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 1.0f), 16.0f, 0.0f), c, 0);
    }
}
