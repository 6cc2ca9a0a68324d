package unnamed;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * What the touch-layout editor works on: one session's layout (the game's own, else the console's, else
 * the default) as a LayoutDraft, read from the repository and saved back to the session's target with the
 * version the read found there; the selected control, which the draft's layout holds; a layout file read for
 * import; the last message.
 */
public final class LayoutEditState implements RequestContext {
    public final ImportInbox2 inbox;
    public final LayoutSession session;
    public final TouchLayoutReference reference;
    public final Rect2 video;
    public final ObservableState layout = StateFactory.mutableStateOf(null);
    public final ObservableState message = StateFactory.mutableStateOf(null);
    public final ObservableState highlight = StateFactory.mutableStateOf(new LayoutHighlight(Collections.emptyList()));
    public final ObservableState imported = StateFactory.mutableStateOf(null);
    public final ObservableState dialog = StateFactory.mutableStateOf(false);
    public final ObservableState busy = StateFactory.mutableStateOf(false);
    LayoutDraft draft;
    TouchLayoutBaselines baselines;
    UUID readId;
    UUID saveId;

    public LayoutEditState(ImportInbox2 inbox, LayoutSession session, TouchLayoutReference reference, Rect2 video) {
        this.inbox = inbox;
        this.session = session;
        this.reference = reference;
        this.video = video;
        read();
    }

    TouchLayoutRepository repository() {
        return inbox.getContextState();
    }

    final void read() {
        readId = UUID.randomUUID();
        repository().requestRead(readId, session, new Layout2(session.target, Collections.emptyList(), Collections.emptyList(), new LayerSet()));
    }

    /** Takes what the repository says for this editor: the answer to its read, the outcome of its save. */
    public final void follow(Object state) {
        if (!(state instanceof TouchLayoutState)) return;
        TouchLayoutState s = (TouchLayoutState) state;
        if (readId != null && s.read instanceof ReadError && ((ReadError) s.read).requestId.equals(readId)) {
            readId = null;
            ReadError read = (ReadError) s.read;
            baselines = read.baselines;
            start(read.result instanceof ValidResult ? withVideo(((ValidResult) read.result).record.content) : template());
        }
        if (saveId != null && s.write instanceof TargetResult && ((TargetResult) s.write).requestId.equals(saveId)) {
            saveId = null;
            busy.setValue(false);
            message.setValue(inbox.app.getString(((TargetResult) s.write).outcome instanceof Published ? cn.taldelix.nova.R.string.layout_saved
                    : cn.taldelix.nova.R.string.layout_save_failed));
            read();
        }
    }

    final void start(Layout2 content) {
        draft = new LayoutDraft(session, content);
        layout.setValue(draft.current);
    }

    /** The default layout of this console and screen. */
    final Layout2 template() {
        return TouchTemplates.build(session.target, session.screenMode, reference, video, new ArrayList());
    }

    /** A stored layout without a video position gets this screen's, as a draft of a screen layout must hold one. */
    final Layout2 withVideo(Layout2 content) {
        if (content.videoPosition != null || session.screenMode == ScreenMode.CASTING) return content;
        return new Layout2(content.model, content.controls, content.groups, content.settings, video, null, content.mode, 0L);
    }

    PointerDef control(Object id) {
        for (Object item : draft.current.controls) {
            if (((PointerDef) item).id.equals(id)) return (PointerDef) item;
        }
        return null;
    }

    /** A control dragged to center (relative to the safe area). */
    public final void move(Object id, Object center) {
        PointerDef def = draft == null ? null : control(id);
        if (def != null && new UuidLookupSupplier(draft, def.withCenter((TouchCenter) center), (byte) 1).get() == AppliedResult.INSTANCE) {
            layout.setValue(draft.current);
        }
    }

    /** The selected control, or null. */
    public final PointerDef selected() {
        Layout2 current = (Layout2) layout.getValue();
        return current == null ? null : (PointerDef) current.selected;
    }

    /** The control of id selected (none for null): the draft's layout holds it (BranchTask 24), and the controls screen opens for it. */
    public final void select(Object id) {
        if (draft != null && new BranchTask(draft, control(id), (byte) 24).invoke() == AppliedResult.INSTANCE) {
            layout.setValue(draft.current);
        }
    }

    /** The controls screen's edit of the selected control (ActionSupplier's default branch), which is then let go. */
    public final void apply(Object endpoint, Object slideMode, Object shape) {
        PointerDef def = selected();
        if (def != null && new ActionSupplier(draft, def.id, endpoint, shape, slideMode, (byte) 6).get() == AppliedResult.INSTANCE) {
            select(null);
        }
    }

    public final void remove() {
        PointerDef def = draft == null ? null : selected();
        if (def != null && new UuidLookupSupplier(draft, def, (byte) 0).get() == AppliedResult.INSTANCE) {
            select(null);
        }
    }

    public final void reset() {
        if (draft != null && draft.update(draft.current, new ActionHandler4(template(), draft, (byte) 18)) == AppliedResult.INSTANCE) {
            layout.setValue(draft.current);
        }
    }

    /** Saves the layout, fitted into the safe area, to the session's target. */
    public final void save() {
        if (draft != null) submit(draft.current, session.saveTarget());
    }

    final EditOutcome submit(Layout2 content, TouchLayoutTarget target) {
        ArrayList fixed = new ArrayList();
        Layout2 fitted = TouchTemplates.fit(content, reference, fixed);
        highlight.setValue(new LayoutHighlight(fixed));
        saveId = UUID.randomUUID();
        EditOutcome outcome = repository().submitEdit(session, new EditRequest(saveId, target, expected(target), fitted, null));
        if (outcome == Accepted.INSTANCE) {
            busy.setValue(true);
        } else {
            saveId = null;
            message.setValue(inbox.app.getString(cn.taldelix.nova.R.string.layout_save_failed));
        }
        return outcome;
    }

    /** What the store holds for target as this editor last read it: that version, or nothing. */
    final ExpectedVersion expected(TouchLayoutTarget target) {
        PainterSource source = baselines == null ? null : target.equals(session.consoleTarget) ? baselines.console : baselines.game;
        return source instanceof Revision ? new KnownVersion(((Revision) source).value.version) : NoVersion.INSTANCE;
    }

    /** The picked layout file (the launcher's result: the picked documents) read for import, or why not. */
    public final void importFile(Object picked) {
        List uris = picked instanceof List ? (List) picked : Collections.emptyList();
        if (uris.isEmpty()) return;
        android.net.Uri uri = (android.net.Uri) uris.get(0);
        try (InputStream in = inbox.app.getContentResolver().openInputStream(uri)) {
            JSONObject o = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            Layout2 content = DefaultCodec.layoutFromJson(o.has("layout") ? o.getJSONObject("layout") : o);
            if (content.model != session.target) throw new IllegalArgumentException("布局文件属于其他机型");
            imported.setValue(new ImportedLayout(String.valueOf(uri.getLastPathSegment()), withVideo(content)));
            dialog.setValue(true);
        } catch (Exception e) {
            message.setValue(inbox.app.getString(cn.taldelix.nova.R.string.layout_import_failed));
        }
    }
}
