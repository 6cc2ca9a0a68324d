package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the library screen does to games, off the main thread and one at a time: rename, move to
 * the bin and take back out of it (the library's file store moves the stored file to ".recycle"
 * beside the games and back, recycled names it), forget (the file is deleted; the entry stays in
 * the index, as saveGames keeps every entry, with neither a stored nor a recycled file), and make
 * a missing thumbnail. Results come back on the main thread.
 */
final class LibraryActions {
    private LibraryActions() {}

    static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "NovaLibrary");
        t.setDaemon(true);
        return t;
    });
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Done {
        void done(boolean ok);
    }

    interface Work {
        void run() throws Exception;
    }

    static void run(GameLibrary library, Work work, Done done) {
        WORKER.execute(() -> {
            boolean ok;
            lock(library);
            try {
                work.run();
                ok = true;
            } catch (Throwable e) {
                Log.w("NovaLibrary", "游戏库操作失败：" + e.getClass().getSimpleName());
                ok = false;
            } finally {
                library.lock.kx.unlock(null);
            }
            boolean result = ok;
            if (done != null) MAIN.post(() -> done.done(result));
        });
    }

    // The library's mutex is shared with the importer; this worker waits for it.
    static void lock(GameLibrary library) {
        while (!library.lock.tryLock()) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Replaces the game with the same id and saves the index. */
    static void put(GameLibrary library, GameConfig updated) {
        List current = (List) library.gamesFlow.getValue();
        ArrayList list = new ArrayList(current.size());
        for (Object game : current) {
            list.add(((GameConfig) game).sha256.equals(updated.sha256) ? updated : game);
        }
        library.saveGames(list);
    }

    static GameConfig current(GameLibrary library, GameEntry game) {
        GameEntry found = LibraryUi.find((List) library.gamesFlow.getValue(), game.a);
        return found != null ? (GameConfig) found : (GameConfig) game;
    }

    /** customName null goes back to the title. */
    static void rename(GameLibrary library, GameEntry game, String customName, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            String name = customName != null ? StringUtils.trim(customName).toString() : null;
            put(library, GameConfig.copy(g, null, null, null, 0L, null, null, name, null, null, null, 0xffff & ~256));
        }, done);
    }

    /**
     * Moves the stored file into the bin through the library's file store (Store.moveFile: refused
     * at 64 files or 1 GiB there, or when the name is taken); the entry is marked by AnimationSpec
     * kind 14 once the file moved, which is moved back if that fails.
     */
    static void recycle(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            published(library.fileStore.moveFile(g.stored, true, new DispatchTask2(library, g.id, GameConfig.copy(g, null, null, null, 0L,
                    null, null, null, null, g.stored, UUID.randomUUID(), 0xffff & ~(64 | 1024 | 2048)), (byte) 14)));
        }, done);
    }

    static void restore(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            published(library.fileStore.moveFile(g.recycled, false, new DispatchTask2(library, g.id, GameConfig.copy(g, null, null, null, 0L,
                    null, g.recycled, null, null, null, null, 0xffff & ~(64 | 1024 | 2048)), (byte) 14)));
        }, done);
    }

    /**
     * Deletes the game's file in the bin for good (Store.commitDownload): only while the entry's
     * receipt is the one the screen showed; the entry is cleared first (ActionLambda kind 7) and
     * put back when the file can't be deleted.
     */
    static void forget(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            List games = (List) library.gamesFlow.getValue();
            RecycleReceipt receipt = new RecycleReceipt(g.sha256, g.recycled, g.recycleGeneration);
            published(library.fileStore.commitDownload(new RecycleReceipt(game.a, game.k, game.l), receipt,
                    new ActionLambda(library, games, receipt, g, (byte) 7), () -> library.saveGames(games)));
        }, done);
    }

    static void published(PublishResult result) {
        if (result != PublishResult.SUCCESS) throw new IllegalStateException(result.name());
    }

    /** Makes the thumbnail the list lacks for game; a failure is kept in error and stops further ones. */
    static void thumbnail(ImportInbox2 graph, GameEntry game, n62 error) {
        ThumbnailCache cache = graph.sensorSource;
        synchronized (cache) {
            if (!cache.pendingKeys.add(game.a)) return;
        }
        WORKER.execute(() -> {
            File target = new File((File) cache.storage.d, game.a + "@2.png");
            // Written aside (per thread: startup may write it too) and renamed, so the list never decodes a half-written file.
            File part = new File(target.getPath() + "." + Thread.currentThread().getId());
            try {
                File rom = graph.deviceStore.getGameFile((GameConfig) game);
                if (rom != null && !target.isFile()) {
                    Bitmap bitmap = ThumbnailCache.pickBestThumbnail(rom, ((GameConfig) game).system);
                    if (bitmap != null) {
                        try (FileOutputStream out = new FileOutputStream(part)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } finally {
                            bitmap.recycle();
                        }
                        if (!part.renameTo(target)) throw new IOException("thumbnail not renamed");
                        MAIN.post(graph.g::bump);
                    }
                }
            } catch (Throwable e) {
                part.delete();
                MAIN.post(() -> error.setValue(new rb0(e)));
            } finally {
                synchronized (cache) {
                    cache.pendingKeys.remove(game.a);
                }
            }
        });
    }
}
