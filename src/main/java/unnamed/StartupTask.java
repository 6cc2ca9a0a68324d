package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The graph's start-up work, launched once per graph in kind order on the main dispatcher. Kind 0
 * loads the game library into its flow; kind 2 then makes the thumbnails its games lack. Kinds 1, 3
 * and 4 have no work of their own that the callers show.
 */
public final class StartupTask extends SuspendLambda implements ActionCallback2 {
    public final ImportInbox2 graph;
    public final byte kind;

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
            case 2:
                makeThumbnails(library, graph.sensorSource);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    // Thumbnails are stored as <sha256>@2.png in the thumbnail folder, where getBitmap reads them.
    static void makeThumbnails(GameLibrary library, ThumbnailCache cache) {
        File dir = (File) cache.storage.d;
        for (Object item : (List) library.gamesFlow.getValue()) {
            GameConfig game = (GameConfig) item;
            File target = new File(dir, game.sha256 + "@2.png");
            File rom = library.getGameFile(game);
            if (target.isFile() || rom == null || game.recycled != null) continue;
            try {
                Bitmap bitmap = ThumbnailCache.pickBestThumbnail(rom, game.system);
                if (bitmap == null) continue;
                try (FileOutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                Log.w("NovaLibrary", "缩略图生成失败：" + e.getClass().getSimpleName());
                target.delete();
            }
        }
    }
}
