package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.taldelix.nova.core.NativeBridge;

/**
 * The game screen's control panel (the in-game menu), open while the game is paused: resume, the
 * save and load slots (AttachmentListItem cells), the game's cheats, fast forward, reset and
 * leaving the game; editing the touch layout in the game (onEdit), the quick menu (onGesture) and the external
 * display page. The chosen section (save, load, cheats) opens below the list; the external display page takes
 * the panel's place until its Back.
 */
final class ControlPanel {
    static final int SAVE = 1, LOAD = 2, CHEATS = 3, DISPLAY = 4;

    private ControlPanel() {}

    static void show(EmulatorSession session, ImportInbox2 link, ValueTransform onSelect, ValueSupplier onGesture, ValueSupplier onEdit,
            PresentationController presentation, ValueTransform onRefresh, ValueSupplier onExit, Composer c) {
        UiComposer composer = (UiComposer) c;
        MutableState section = ComposeEffects.rememberState(0, composer);
        composer.startReplaceGroup(-1603517098);
        if ((Integer) section.getValue() == DISPLAY) {
            display(presentation, section, composer);
            composer.endReplaceGroup();
            return;
        }
        composer.endReplaceGroup();
        boolean fast = Boolean.TRUE.equals(Constraints3.rememberState(session.fastForwardState, composer).getValue());
        ValueSupplier resume = GameScreenParts.supplier(() -> onSelect.invoke(Boolean.TRUE));
        LibraryUi.column((k, ch) -> {
            UiComposer ui = (UiComposer) k;
            LibraryUi.button(LibraryUi.str(R.string.game_resume, k), resume, k);
            item(MaterialIcons.saveTray, R.string.game_save_state, () -> section.setValue(SAVE), ui);
            item(MaterialIcons.loadTray, R.string.game_load_state, () -> section.setValue(LOAD), ui);
            item(MaterialIcons.boltCircleFill, R.string.game_cheats, () -> section.setValue(CHEATS), ui);
            // Fast forward and reset act on the running game, then the panel closes and the game goes on.
            item(MaterialIcons.forwardFill, fast ? R.string.game_fast_forward_on : R.string.input_shortcut_fast_forward,
                    () -> onRefresh.invoke(GameScreenParts.supplier(() -> {
                        session.toggleSpeed();
                        return resume.invoke();
                    })), ui);
            item(MaterialIcons.powerBold, R.string.game_reset, () -> onRefresh.invoke(GameScreenParts.supplier(() -> {
                PreviewSession core = session.nativeSession;
                if (core != null && core.isOpen()) NativeBridge.nativePower(core.handle(), true);
                return resume.invoke();
            })), ui);
            item(MaterialIcons.sliders, R.string.game_edit_layout, onEdit::invoke, ui);
            item(MaterialIcons.listBullet, R.string.game_quick_menu, onGesture::invoke, ui);
            item(MaterialIcons.airplayVideo, R.string.external_display_title, () -> section.setValue(DISPLAY), ui);
            LibraryUi.button(LibraryUi.str(R.string.input_shortcut_exit, k), onExit, k);
            int open = (Integer) section.getValue();
            ui.startReplaceGroup(-1603517100 - open);
            if (open == SAVE || open == LOAD) slots(session, link, open == SAVE, resume, ui);
            else if (open == CHEATS) cheats(session, ui);
            ui.endReplaceGroup();
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The external display page (ScreenContentLambda kind 0): its headline tells the presentation controller's
     * stage; Back returns to the panel. The display settings stay offered until opening them fails.
     */
    static void display(PresentationController presentation, MutableState section, UiComposer c) {
        GameExternalDisplayUiState state = (GameExternalDisplayUiState) ComposeEffects.collectAsState(presentation.stateHolder, c).getValue();
        MutableState openable = ComposeEffects.rememberState(Boolean.TRUE, c);
        FrameTask back = new FrameTask() {
            @Override
            public Object invoke() {
                section.setValue(0);
                return Unit.INSTANCE;
            }
        };
        int headline = state.stage == ExternalDisplayStage.SELECTED ? R.string.external_display_selected
                : state.stage == ExternalDisplayStage.PREPARING ? R.string.external_display_preparing
                : state.stage == ExternalDisplayStage.FAILED ? R.string.external_display_failed
                : state.stage == ExternalDisplayStage.AVAILABLE ? R.string.external_display_available : R.string.external_display_none;
        new ScreenContentLambda(back, headline, state, presentation, (Context) c.consume(UiLocals.context),
                new Intent(Settings.ACTION_DISPLAY_SETTINGS), openable).invoke(c, 0);
    }

    private static void item(TextLayoutStyle icon, int title, Runnable onClick, UiComposer c) {
        SettingItems.iconSettingItem(icon, LibraryUi.str(title, c), false, GameScreenParts.supplier(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }), c, 0, 0);
    }

    /**
     * The auto save and the numbered slots in a row of cells, read again when the session's
     * revision moves (a save or a delete). Saving (the save section) or loading a cell then resumes.
     */
    static void slots(EmulatorSession session, ImportInbox2 link, boolean saving, ValueSupplier onDone, UiComposer c) {
        Object revision = Constraints3.rememberState(session.revisionState, c).getValue();
        List slots = (List) ComposeEffects.keyed(c, new Object[] {session, revision}, () -> slotList(link.historyStore, session.game.gameId));
        AttachmentListItem cell = new AttachmentListItem(link, onDone, session, (Context) c.consume(UiLocals.context), slots, saving);
        LazyLists.list(false, Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), null, null, null, GameScreenParts.transform(scope -> {
            ((Scope) scope).items(slots.size(), GameScreenParts.transform(i -> ((Slot) slots.get((Integer) i)).slotId), null,
                    (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) cell::apply);
            return Unit.INSTANCE;
        }), c);
    }

    /** "auto" and the store's slot names, each with the time its save was written and its thumbnail. */
    static List slotList(ThumbnailStore store, String gameId) {
        ArrayList ids = new ArrayList();
        ids.add("auto");
        ids.addAll(ThumbnailStore.SLOT_NAMES);
        ArrayList slots = new ArrayList();
        for (Object id : ids) {
            String slot = (String) id;
            Long time = null;
            try {
                if (store.stateFile(gameId, slot).isFile()) {
                    time = Long.valueOf(new String(Files.readAllBytes(store.timeFile(gameId, slot).toPath()), StandardCharsets.UTF_8).trim());
                }
            } catch (Exception e) {
                // no time, as when nothing was saved there
            }
            File thumbnail = store.thumbnailFile(gameId, slot);
            slots.add(new Slot(slot, time, thumbnail.isFile() ? thumbnail : null));
        }
        return slots;
    }

    /**
     * The game's cheats, each with its switch, edit and delete (after a confirmation), and the
     * editor that adds a cheat or saves the one being edited (ActionLambda kinds 12 and 13).
     */
    static void cheats(EmulatorSession session, UiComposer c) {
        ObservableState list = Constraints3.rememberState(session.saveSlotState, c);
        MutableState[] s = (MutableState[]) ComposeEffects.keyed(c, new Object[] {session}, () -> new MutableState[] {
                StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(""), StateFactory.mutableStateOf(null),
                StateFactory.mutableStateOf(null)});
        MutableState name = s[0], code = s[1], editing = s[2], deleting = s[3];
        ParentInvoker keep = new ParentInvoker() {
            @Override
            public Object invoke(Object cheat) {
                session.updateSaveList(replaced((List) list.getValue(), (Cheat) cheat));
                name.setValue("");
                code.setValue("");
                editing.setValue(null);
                return Unit.INSTANCE;
            }
        };
        for (Object item : (List) list.getValue()) {
            Cheat cheat = (Cheat) item;
            c.startMovableGroup(-1603517110, cheat.id);
            SettingsRows.switchRow(cheat.name + "  " + cheat.code, cheat.enabled, false, GameScreenParts.transform(on -> {
                session.updateSaveList(replaced((List) list.getValue(), Cheat.copy(cheat, null, null, (Boolean) on, 6)));
                return Unit.INSTANCE;
            }), c, 0, 0);
            SettingsRows.row(DefaultModifier.INSTANCE, (k, ch) -> {
                LibraryUi.button(LibraryUi.str(R.string.cheat_edit, k), GameScreenParts.supplier(() -> {
                    editing.setValue(cheat);
                    name.setValue(cheat.name);
                    code.setValue(cheat.code);
                    return Unit.INSTANCE;
                }), k);
                LibraryUi.button(LibraryUi.str(R.string.library_action_delete, k), GameScreenParts.supplier(() -> {
                    deleting.setValue(cheat);
                    return Unit.INSTANCE;
                }), k);
                return Unit.INSTANCE;
            }, c);
            c.endMovableGroup();
        }
        Cheat doomed = (Cheat) deleting.getValue();
        c.startReplaceGroup(doomed == null ? -1603517111 : -1603517112);
        if (doomed != null) {
            LibraryUi.text(LibraryUi.str(R.string.cheat_delete_title, c, doomed.name), c);
            LibraryUi.button(LibraryUi.str(R.string.library_action_delete, c), new ActionLambda(session, list, doomed, deleting, (byte) 12), c);
            LibraryUi.button(LibraryUi.str(R.string.library_close, c), GameScreenParts.supplier(() -> {
                deleting.setValue(null);
                return Unit.INSTANCE;
            }), c);
        }
        c.endReplaceGroup();
        field(R.string.cheat_name, name, c);
        field(R.string.cheat_code, code, c);
        LibraryUi.button(LibraryUi.str(R.string.cheat_save, c), new ActionLambda(keep, editing.getValue(), name, code, (byte) 13), c);
    }

    // The list with the cheat of the same id replaced, or with the cheat added at its end.
    private static ArrayList replaced(List cheats, Cheat cheat) {
        ArrayList out = new ArrayList();
        boolean found = false;
        for (Object item : cheats) {
            boolean same = ((Cheat) item).id.equals(cheat.id);
            found |= same;
            out.add(same ? cheat : item);
        }
        if (!found) out.add(cheat);
        return out;
    }

    // A one-line text field bound to the state, its label inside.
    private static void field(int label, MutableState value, UiComposer c) {
        LibraryCall setText = new LibraryCall(text -> value.setValue(text instanceof te ? ((te) text).e : String.valueOf(text)));
        BoxLayout.box(BoxLayout.semantics(Sizes.heightIn(Sizes.fillMaxWidth(DefaultModifier.INSTANCE, 1.0f), 56.0f, 0.0f, 2), false,
                "Text", LibraryUi.str(label, c), "EditableText", value.getValue(), "SetText", setText), c, 0);
    }
}
