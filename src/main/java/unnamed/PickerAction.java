/*
 * Builds the language choice row each time it composes. The option list starts with the localized
 * follow-system label, followed by Language.entries, and the selection falls back to that label
 * when current is null. Choosing an option writes its language tag, or an empty tag for the
 * follow-system entry, into the stored preference and then invokes the handler.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings root's language list: "follow the system" then every Language, the current one
 * selected. Choosing hands the language to ActionHandler4's kind 12, which applies it.
 */
public final class PickerAction implements Function3 {
    public final PickerHolder current;
    public final Context context;
    public final ImportInbox2 game;
    public final DelimitedStringList stack;
    public final State storedTag;
    public final byte kind;

    public PickerAction(PickerHolder current, Context context, ImportInbox2 game, DelimitedStringList stack, State storedTag, byte kind) {
        this.current = current;
        this.context = context;
        this.game = game;
        this.stack = stack;
        this.storedTag = storedTag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // Read so that a stored change (below API 33) recomposes the list.
        storedTag.getValue();
        String followSystem = TextFieldUtilsKt.getStringRes(R.string.settings_language_follow_system_row, c);
        List options = new ArrayList<>();
        options.add(followSystem);
        options.addAll(Language.entries);
        // When current is null, the selection is the follow-system string itself, the same object
        // as the first option.
        Object selected = current != null ? current : followSystem;
        PreferenceSet prefs = game.preferences;
        // Built once per composition and captured by the choose callback below.
        ValueTransform apply = new ActionHandler4(context, game, (byte) 12);
        ValueTransform choose = new ValueTransform() {
            @Override
            public Object invoke(Object option) {
                // Anything that is not a Language, which here is only the follow-system string,
                // maps to null.
                Language language = option instanceof Language ? (Language) option : null;
                // The tag is stored before apply is invoked, and apply receives null for the
                // follow-system entry.
                prefs.languageTag.setValue(language != null ? language.tag : "");
                return apply.invoke(language);
            }
        };
        SettingsRows.choiceRow(TextFieldUtilsKt.getStringRes(R.string.settings_language_label, c), options, selected,
                new LabelLambda((byte) 10), false, null, choose, c, 0, 48);
        return Unit.INSTANCE;
    }
}
