package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What the library screen does to games, off the main thread and one at a time: rename, move to
 * the bin (the stored file goes to ".recycle" beside the games, recycled names it), take back out
 * of the bin, forget (the file is deleted; the entry stays in the index, as saveGames keeps every
 * entry, with neither a stored nor a recycled file), and make a missing thumbnail. Results come
 * back on the main thread.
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

    static File root(GameLibrary library) {
        return (File) library.connection.a;
    }

    static File bin(GameLibrary library) {
        return new File(root(library), ".recycle");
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

    static void recycle(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            if (g.stored == null) throw new IllegalStateException("no stored file");
            File bin = bin(library);
            if (!bin.isDirectory() && !bin.mkdirs()) throw new IllegalStateException("no bin folder");
            Files.move(new File(root(library), g.stored).toPath(), new File(bin, g.stored).toPath(), StandardCopyOption.ATOMIC_MOVE);
            put(library, GameConfig.copy(g, null, null, null, 0L, null, null, null, null, g.stored, UUID.randomUUID(),
                    0xffff & ~(64 | 1024 | 2048)));
        }, done);
    }

    static void restore(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            if (g.recycled == null) throw new IllegalStateException("not in the bin");
            File target = new File(root(library), g.recycled);
            if (target.exists()) throw new IllegalStateException("name taken");
            Files.move(new File(bin(library), g.recycled).toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
            put(library, GameConfig.copy(g, null, null, null, 0L, null, g.recycled, null, null, null, null,
                    0xffff & ~(64 | 1024 | 2048)));
        }, done);
    }

    static void forget(GameLibrary library, GameEntry game, Done done) {
        run(library, () -> {
            GameConfig g = current(library, game);
            if (g.recycled != null) {
                Files.deleteIfExists(new File(bin(library), g.recycled).toPath());
            }
            put(library, GameConfig.copy(g, null, null, null, 0L, null, null, null, null, null, null,
                    0xffff & ~(64 | 1024 | 2048)));
        }, done);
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
