package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

/**
 * The graph's start-up work, launched once per graph in kind order on the main dispatcher. Kind 0
 * loads the game library into its flow; kind 1 runs the import inbox for as long as the graph
 * lives; kind 2 then makes the thumbnails its games lack. Kinds 3 and 4 have no work of their own
 * that the callers show.
 */
public final class StartupTask extends SuspendLambda implements ActionCallback2 {
    public final ImportInbox2 graph;
    public final byte kind;
    // Kind 1: the step it waits in, the shared items already handed to importSource this round,
    // and the round's games already in the library (by way in: [0] the library's picker and drops,
    // [1] other apps' VIEW/SEND).
    public int label;
    private final HashSet<UUID> started = new HashSet<>();
    private final int[] skipped = new int[2];

    public StartupTask(ImportInbox2 graph, Child completion, byte kind) {
        super(2, completion);
        this.graph = graph;
        this.kind = kind;
    }

    @Override
    public Child create(Child completion, Object receiver) {
        return new StartupTask(graph, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StartupTask) create((Child) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Failure.throwOnFailure(result);
        GameLibrary library = graph.deviceStore;
        switch (kind) {
            case 0:
                library.gamesFlow.j(null, library.loadGames());
                library.importingFlow.j(null, Boolean.TRUE);
                break;
            case 1:
                return runInbox(result);
            case 2:
                if (label == 0) {
                    label = 1;
                    Object r = Kx.await(this, k -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (Function2) (scope, c) -> {
                                makeThumbnails(library, graph.sensorSource);
                                return Unit.INSTANCE;
                            }, k));
                    if (r == SuspendMarkers.COROUTINE_SUSPENDED) return r;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each round waits until the inbox holds work, copies every accepted shared item into the
     * private inbox (importSource, on IO), takes the staged files into the library (identified by
     * the core, stored, indexed; on IO under the library's mutex) and posts the round's report.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object runInbox(Object result) {
        ImportInbox importer = graph.importer;
        while (true) {
            Object r;
            switch (label) {
                case 0:
                    label = 1;
                    r = Kx.await(this, k -> kotlinx.coroutines.flow.FlowKt.first(importer.getBusy(),
                            (Function2) (busy, c) -> busy, k));
                    if (r == SuspendMarkers.COROUTINE_SUSPENDED) return r;
                    break;
                case 1: {
                    StagedItem next = null;
                    synchronized (importer.quota) {
                        for (StagedEntry entry : ((LinkedHashMap<UUID, StagedEntry>) importer.quota.entries).values()) {
                            if (entry.status == StageStatus.STAGING && !started.contains(entry.item.id)) {
                                next = entry.item;
                                break;
                            }
                        }
                    }
                    if (next == null) {
                        label = 2;
                        break;
                    }
                    started.add(next.id);
                    StagedItem item = next;
                    r = Kx.await(this, k -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (Function2) (scope, c) -> importer.importSource(item, (kotlin.coroutines.Continuation) c), k));
                    if (r == SuspendMarkers.COROUTINE_SUSPENDED) return r;
                    break;
                }
                case 2:
                    label = 3;
                    r = Kx.await(this, k -> kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                            (Function2) (scope, c) -> intake(importer, graph.deviceStore), k));
                    if (r == SuspendMarkers.COROUTINE_SUSPENDED) return r;
                    result = r;
                    // fall through
                default: {
                    // Back on the main dispatcher, where createRequest also sets the busy flag. What the
                    // library's picker or a drop brought is the library's report; what other apps shared
                    // goes to the inbox's counts, the window's summary.
                    ImportReport[] reports = (ImportReport[]) result;
                    if (reports != null && reports[1] != null) {
                        ArrayList<String> names = new ArrayList<>(reports[1].b);
                        names.addAll(reports[1].c);
                        importer.recordStats(reports[1].b.size(), skipped[1], reports[1].c.size(), names);
                    }
                    if (reports != null && reports[0] != null) {
                        graph.resultState.setValue(reports[0]);
                    }
                    started.clear();
                    label = 0;
                    importer.getBusy().setValue(importer.quota.hasPendingEntries());
                    break;
                }
            }
            result = Unit.INSTANCE;
        }
    }

    /**
     * Takes every staged file into the library and lets go of its staging. A report for each way in
     * (null when none of its files was staged) lists the titles added and the names refused (not a
     * ROM the core knows, or the copy failed); a file already in the library counts as skipped.
     * Null when nothing was staged.
     */
    @SuppressWarnings("unchecked")
    ImportReport[] intake(ImportInbox importer, GameLibrary library) {
        ArrayList<StagedItem> items = new ArrayList<>();
        synchronized (importer.quota) {
            for (StagedEntry entry : ((LinkedHashMap<UUID, StagedEntry>) importer.quota.entries).values()) {
                if (entry.status == StageStatus.STAGED) items.add(entry.item);
            }
        }
        if (items.isEmpty()) return null;
        ArrayList<String>[] added = new ArrayList[] {new ArrayList<>(), new ArrayList<>()};
        ArrayList<String>[] failed = new ArrayList[] {new ArrayList<>(), new ArrayList<>()};
        boolean[] staged = new boolean[2];
        skipped[0] = skipped[1] = 0;
        LibraryActions.lock(library);
        try {
            LinkedHashMap<String, GameConfig> games = new LinkedHashMap<>();
            for (Object game : (List) library.gamesFlow.getValue()) {
                games.put(((GameConfig) game).sha256, (GameConfig) game);
            }
            boolean changed = false;
            for (StagedItem item : items) {
                StagedFile file = importer.getStaged().get(item.id);
                int way = graph.sharedRequests.contains(item.ownerId) ? 1 : 0;
                staged[way] = true;
                if (file != null) {
                    HashMap<String, GameConfig> before = new HashMap<>(games);
                    ImportResult outcome = library.importFile(Uri.parse(item.chunk), file.name, file.size, games, file.file);
                    if (outcome == ImportResult.Imported) {
                        GameConfig game = null;
                        for (GameConfig g : games.values()) {
                            if (before.get(g.sha256) != g) game = g;
                        }
                        if (game == null) {
                            skipped[way]++;
                        } else {
                            added[way].add(game.title);
                            changed = true;
                        }
                    } else {
                        CodedError reason = outcome == ImportResult.Unidentified ? RomUnparsableError.INSTANCE : null;
                        Log.w("NovaImportInbox", "导入被拒：" + (reason != null ? reason.code : outcome.name()));
                        failed[way].add(file.name);
                    }
                }
                importer.discardStaged(item, file != null ? file.file : null);
            }
            if (changed) {
                try {
                    library.saveGames(new ArrayList<>(games.values()));
                } catch (Exception e) {
                    Log.w("NovaLibrary", "游戏库索引写入失败：" + e.getClass().getSimpleName());
                    for (int way = 0; way < 2; way++) {
                        failed[way].addAll(added[way]);
                        added[way].clear();
                    }
                }
            }
        } finally {
            library.lock.kx.unlock(null);
        }
        ImportReport[] reports = new ImportReport[2];
        for (int way = 0; way < 2; way++) {
            if (staged[way]) reports[way] = new ImportReport(skipped[way], added[way], failed[way]);
        }
        return reports;
    }

    // Thumbnails are stored as <sha256>@2.png in the thumbnail folder, where getBitmap reads them.
    static void makeThumbnails(GameLibrary library, ThumbnailCache cache) {
        File dir = (File) cache.storage.d;
        for (Object item : (List) library.gamesFlow.getValue()) {
            GameConfig game = (GameConfig) item;
            File target = new File(dir, game.sha256 + "@2.png");
            File part = new File(dir, target.getName() + "." + Thread.currentThread().getId()); // renamed when whole: the list reads target
            File rom = library.getGameFile(game);
            if (target.isFile() || rom == null || game.recycled != null) continue;
            try {
                Bitmap bitmap = ThumbnailCache.pickBestThumbnail(rom, game.system);
                if (bitmap == null) continue;
                try (FileOutputStream out = new FileOutputStream(part)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    bitmap.recycle();
                }
                if (!part.renameTo(target)) throw new IOException("thumbnail not renamed");
            } catch (Exception e) {
                Log.w("NovaLibrary", "缩略图生成失败：" + e.getClass().getSimpleName());
                part.delete();
            }
        }
    }
}
