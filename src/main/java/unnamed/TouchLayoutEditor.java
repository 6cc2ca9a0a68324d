package unnamed;

import android.content.res.Configuration;

import cn.taldelix.nova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The touch-layout editor, the body of Settings → Touch layouts → a console: the layout of this screen's
 * orientation for all the console's games or for one of them, its controls dragged on the touch surface,
 * saved (fitted into the safe area), reset to the default, a control removed, or a layout file imported.
 */
public final class TouchLayoutEditor {
    /** The stage is drawn at this fraction of its size. */
    static final float SCALE = 0.75F;

    private TouchLayoutEditor() {
    }

    /** InputSettingsPages.layoutPage's body, inside its scaffold. */
    public static void page(ImportInbox2 game, DelimitedStringList stack, IndexedItem system, Composer c) {
        Configuration configuration = (Configuration) c.consume(UiLocals.configuration);
        double width = configuration.screenWidthDp, height = configuration.screenHeightDp;
        ScreenMode mode = width > height ? ScreenMode.LANDSCAPE : ScreenMode.PORTRAIT;
        // The stage as the game screen lays it out on this screen (under a bar of 48dp).
        TouchStageReferences stage = StageUtils.computeStage(width, height, mode, system.aspectRatio, 48.0, 0.0, 0.0, 0.0);
        ArrayList options = new ArrayList();
        options.add(ImportTarget.ALL_GAMES);
        for (Object item : (List) ComposeEffects.collectAsState(game.deviceStore.games, c).getValue()) {
            GameConfig config = (GameConfig) item;
            if (config.system.kind == system.kind && config.recycled == null) options.add(config);
        }
        ObservableState target = (ObservableState) ComposeEffects.keyed(c, new Object[] {system},
                () -> StateFactory.mutableStateOf(ImportTarget.ALL_GAMES));
        Object chosen = options.contains(target.getValue()) ? target.getValue() : ImportTarget.ALL_GAMES;
        String sha = chosen instanceof GameConfig ? ((GameConfig) chosen).sha256 : null;
        LayoutEditState state = (LayoutEditState) ComposeEffects.keyed(c, new Object[] {system, mode, sha, stage},
                () -> new LayoutEditState(game, new LayoutSession(system.kind, mode, sha, 0L), stage.controls, stage.video.bounds));
        state.follow(ComposeEffects.collectAsState(game.getContextState().stateReader, c).getValue());
        v81 picker = m91.D(new MergedFunction((byte) 0), new Action(state, (byte) 5), c);
        Shared.rowLayout(game, system, LayoutTheme.of(game, c), null, state.reference, state, (LayoutHighlight) state.highlight.getValue(),
                SCALE, new Action(state, (byte) 0), InputMode.LOCAL_GAME, new Action(picker, (byte) 1), 8.0F,
                new ActionCallback2() {
                    @Override
                    public Object invoke(Object k, Object flags) {
                        Rect2 room = state.reference.allowedBounds;
                        float w = (float) room.width * SCALE, h = (float) room.height * SCALE;
                        surface(game, state, SCALE, Sizes.on(DefaultModifier.INSTANCE, SizeMod.size(w, w, h, h, true)), (Composer) k);
                        return Unit.INSTANCE;
                    }
                }, new Action(state, (byte) 2), new Action(state, (byte) 3), new Action(stack, (byte) 4), c, 0, 0);
        SettingsRows.choiceRow(TextFieldUtilsKt.getStringRes(R.string.layout_for, c), options, chosen,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (o, k, ch) -> o instanceof GameConfig
                        ? ((GameConfig) o).getTitle() : TextFieldUtilsKt.getStringRes(R.string.layout_for_all, (UiComposer) k),
                false, null, new Action(target, (byte) 6), c, 0, 24);
    }

    /** The layout being edited on the touch surface at scale: a control grabbed is selected, dragged it moves. */
    static void surface(ImportInbox2 game, LayoutEditState state, float scale, Alignment3 modifier, Composer c) {
        Layout2 layout = (Layout2) state.layout.getValue();
        if (layout == null) return;
        c.provide(new Object[] {TouchSurface.THEME.provides(LayoutTheme.of(game, c))},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            TextFieldUtilsKt.Shared(layout, state.reference, null, scale, modifier, InputMode.LOCAL_GAME, true, null, new Action(state, (byte) 7),
                    false, state.selected() == null ? null : state.selected().id, null, new Action(state, (byte) 8), state.video, null, null, null,
                    (Composer) k, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * StageContent while its layout is edited (GameScreenContent's editingLayout): the running game's layout
     * of this screen over the stage and the touch controls, dragged, edited (the selected control's editor) and saved for
     * the game; Done ends the editing.
     */
    public static void inGame(ImportInbox2 link, EmulatorSession session, ScreenMode mode, TouchStageReferences stage, MutableState editing,
            Composer c) {
        IndexedItem system = session.game.platform;
        LayoutEditState state = (LayoutEditState) ComposeEffects.keyed(c, new Object[] {session, mode, stage}, () -> new LayoutEditState(link,
                new LayoutSession(system.kind, mode, session.game.sha256, 0L), stage.controls, stage.video.bounds));
        state.follow(ComposeEffects.collectAsState(link.getContextState().stateReader, c).getValue());
        // Over the game's touch controls (z-index 10, under the raised top bar's 11).
        BoxLayout.box(Sizes.FILL.then(new ZIndexElement(10.0F)), null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            surface(link, state, 1.0F, Sizes.FILL, (Composer) k);
            SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_save, (UiComposer) k), (String) state.message.getValue(),
                    Shared.isOn(state.busy), new Action(state, (byte) 0), (UiComposer) k, 0, 0);
            SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_done, (UiComposer) k), null, false,
                    new Action(editing, (byte) 10), (UiComposer) k, 0, 4);
            controlsScreen(system, state, (Composer) k);
            return Unit.INSTANCE;
        }, c);
    }

    /**
     * Shared.rowLayout: the stage (content), then the editor's rows (save, import, reset, remove the selected
     * control, done), what its last save moved, the import dialog while one is open and the selected control's editor.
     */
    public static void rowLayout(ImportInbox2 inbox, IndexedItem item, LayoutTheme theme, ViewInsets insets, TouchLayoutReference reference,
            LayoutEditState state, LayoutHighlight highlight, float itemSize, ValueSupplier onSave, InputMode mode, ValueSupplier onImport,
            float spacing, ActionCallback2 content, ValueSupplier onReset, ValueSupplier onRemove, ValueSupplier onDone, Composer c,
            int changed, int changedExtra) {
        c.startRestartGroup(-1911412371);
        BoxLayout.box(Paddings.symmetric(DefaultModifier.INSTANCE, 16.0F, spacing), null, false, content, c);
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_save, c), (String) state.message.getValue(),
                Shared.isOn(state.busy), onSave, c, 0, 0);
        if (highlight != null && !highlight.fixed.isEmpty()) {
            StringBuilder names = new StringBuilder();
            for (Object issue : highlight.fixed) {
                names.append(names.length() == 0 ? "" : ", ").append(((TouchFixedIssue) issue).source);
            }
            SettingsRows.text(TextFieldUtilsKt.getFormattedString(R.string.layout_moved, new Object[] {names}, c), null, HashSeeds.UNSPECIFIED, c);
        }
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_import, c), null, false, onImport, c, 0, 4);
        ImportedLayout imported = (ImportedLayout) state.imported.getValue();
        if (imported != null && Shared.isOn(state.dialog)) {
            SettingsRows.text(TextFieldUtilsKt.getFormattedString(R.string.layout_import_found,
                    new Object[] {imported.name, imported.layout.controls.size()}, c), null, HashSeeds.UNSPECIFIED, c);
            importChoice(R.string.layout_import_all, ImportTarget.ALL_GAMES, (byte) 1, inbox, state, itemSize, c);
            if (state.session.gameTarget != null) {
                importChoice(R.string.layout_import_game, ImportTarget.THIS_GAME, (byte) 1, inbox, state, itemSize, c);
            }
            importChoice(R.string.layout_import_cancel, ImportTarget.ALL_GAMES, (byte) 0, inbox, state, itemSize, c);
        }
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.settings_reset, c), null, false, onReset, c, 0, 4);
        if (state.selected() != null) {
            SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_remove, c), null, false, onRemove, c, 0, 4);
        }
        controlsScreen(item, state, c);
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(R.string.layout_done, c), null, false, onDone, c, 0, 4);
        qs1 scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new RowLayoutLambda(inbox, item, theme, insets, reference, state, highlight, itemSize, onSave, mode, onImport, spacing,
                    content, onReset, onRemove, onDone, changed, changedExtra);
        }
    }

    /**
     * The selected control, its label and description (BodyContent), and the controls screen editing it
     * (ControlsKt.ControlsScreen), afresh for each selection; applied, the edit goes into the draft.
     */
    static void controlsScreen(IndexedItem system, LayoutEditState state, Composer c) {
        PointerDef def = state.selected();
        if (def == null) return;
        int buttonMask = 0;
        for (PadButton button : system.buttons()) buttonMask |= button.getMask();
        c.startMovableGroup(-1994668511, def.id);
        new BodyContent(def.endpoint, (byte) 0).invoke(c, 0);
        new BodyContent(def.endpoint, (byte) 1).invoke(c, 0);
        ControlsKt.ControlsScreen(buttonMask, def.endpoint, def.slideMode, InputMode.LOCAL_GAME, def.shape, true, new Action(state, (byte) 11),
                new Action(state, (byte) 12), c, 0);
        c.endMovableGroup();
    }

    /** One of the import dialog's choices: confirmed (mode 1) for option, or not (mode 0). */
    static void importChoice(int label, ImportTarget option, byte confirm, ImportInbox2 inbox, LayoutEditState state, float ratio, Composer c) {
        SettingItems.settingItem(TextFieldUtilsKt.getStringRes(label, c), null, false,
                new DialogDismissTask(state.dialog, true, new Action(state, (byte) 9), state.reference, (LayoutOptions) state.imported.getValue(),
                        inbox, state, state.imported, state.busy, option, ratio, state.message, state.message, confirm), c, 0, 4);
    }

    /**
     * Shared.finishDialog, the import dialog closed: confirmed, its layout (fitted into source's safe area)
     * is saved for the option's target; either way the file is let go and callback runs.
     */
    public static void finishDialog(boolean enabled, ValueSupplier callback, TouchLayoutReference source, LayoutOptions options,
            ImportInbox2 inbox, RequestContext context, le1 pendingState, le1 loadingState, ImportOption option, double ratio, le1 errorState,
            le1 resultState, boolean confirmed) {
        pendingState.setValue(null);
        if (confirmed && enabled && options instanceof ImportedLayout && context instanceof LayoutEditState) {
            LayoutEditState state = (LayoutEditState) context;
            TouchLayoutTarget target = option == ImportTarget.THIS_GAME && state.session.gameTarget != null ? state.session.gameTarget
                    : state.session.consoleTarget;
            state.submit(((ImportedLayout) options).layout, target);
        }
        callback.invoke();
    }

    /**
     * The editor's actions by kind: 0 save, 1 launch the file picker, 2 reset, 3 remove the selected control,
     * 4 done (back to the list), 5 a picked file read for import, 6 the target chosen, 7 a control selected,
     * 8 a control moved, 9 the import dialog closed, 10 the in-game editing done, 11 the controls screen dismissed,
     * 12 its edit applied.
     */
    static final class Action implements ea0, pa0, ActionCallback2, va0 {
        final Object target;
        final byte kind;

        Action(Object target, byte kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            switch (kind) {
                case 0:
                    ((LayoutEditState) target).save();
                    break;
                case 1:
                    ((v81) target).launch(null);
                    break;
                case 2:
                    ((LayoutEditState) target).reset();
                    break;
                case 3:
                    ((LayoutEditState) target).remove();
                    break;
                case 4:
                    ((DelimitedStringList) target).removeLast();
                    break;
                case 10:
                    ((MutableState) target).setValue(Boolean.FALSE);
                    break;
                case 11:
                    ((LayoutEditState) target).select(null);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            if (kind == 5) {
                ((LayoutEditState) target).importFile(value);
            } else if (kind == 6) {
                ((MutableState) target).setValue(value);
            } else {
                ((LayoutEditState) target).select(value);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object id, Object center) {
            ((LayoutEditState) target).move(id, center);
            return Unit.INSTANCE;
        }

        @Override
        public Object apply(Object endpoint, Object slideMode, Object shape, Object label) {
            ((LayoutEditState) target).apply(endpoint, slideMode, shape);
            return Unit.INSTANCE;
        }
    }
}
