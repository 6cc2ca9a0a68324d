package cn.taldelix.nova;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.DragEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import unnamed.ComposeHostView;
import unnamed.GameConfig;
import unnamed.ImportInbox2;
import unnamed.ImportMessage;
import unnamed.ImportReport;
import unnamed.RenderSurface;

// Files shared with the app through a content provider reach the library as the picker hands them on.
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    static File shared;

    // Names the files of `shared` under content://nova.test.files/<name>, with name and size as a picker's provider gives them.
    public static final class SharedFiles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            File f = new File(shared, uri.getLastPathSegment());
            MatrixCursor c = new MatrixCursor(new String[] { "_display_name", "_size" });
            c.addRow(new Object[] { f.getName(), f.length() });
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
    }

    private static Uri share(String name, byte[] bytes) throws Exception {
        File f = new File(shared, name);
        Files.write(f.toPath(), bytes);
        Uri uri = Uri.parse("content://nova.test.files/" + name);
        // The bytes are handed over as a stream: Robolectric's ParcelFileDescriptor needs java.io opened to it on Java 17.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(f);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    private static ImportInbox2 start() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        shared = Files.createTempDirectory("shared").toFile();
        Robolectric.setupContentProvider(SharedFiles.class, "nova.test.files");
        // 64 MiB free where the library stores its games.
        ShadowStatFs.registerStats(app.getFilesDir(), 16384, 16384, 16384);
        return app.engine;
    }

    // Runs the main looper until the inbox worker has posted a report (its IO steps run on other threads).
    private static ImportReport awaitReport(ImportInbox2 engine) throws InterruptedException {
        for (int i = 0; i < 500 && engine.resultFlow.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return (ImportReport) engine.resultFlow.getValue();
    }

    @Test
    public void importsPickedRomsAndRefusesOtherFiles() throws Exception {
        ImportInbox2 engine = start();
        List<Uri> picked = Arrays.asList(share("Alpha.gba", PlayTest.romBytes("ALPHA QUEST", "AAQE")),
                share("Beta.gba", PlayTest.romBytes("BETA RACER", "ABRE")), share("notes.txt", new byte[512]));
        // The library's import button opens the document picker, whose result hands the picked files to the inbox.
        ImportReport report;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            assertTrue(screen.click(screen.findByText("Import games")));
            ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
            Intent result = new Intent();
            ClipData clip = ClipData.newRawUri(null, picked.get(0));
            for (Uri uri : picked.subList(1, picked.size())) clip.addItem(new ClipData.Item(uri));
            result.setClipData(clip);
            Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
            ImportMessage received = (ImportMessage) engine.pickerFlow.getValue();
            assertEquals(R.string.warn_import_inbox_private_staging_full, received.messageRes);
            assertEquals(3, received.count);

            report = awaitReport(engine);
            assertNotNull(report);
            // One summary, the library's report: the titles added and the names refused (the core does not take a
            // text file for a ROM). The window's summary is for what other apps share.
            ShadowLooper.idleMainLooper();
            assertEquals(1, screen.findAllByText("OK").size());
            assertNotNull(screen.findByText("Some files could not be imported."));
            assertNotNull(screen.findByText("2 added: ALPHA QUEST, BETA RACER"));
            assertNotNull(screen.findByText("1 failed: notes.txt"));
            assertNull(engine.statusFlow.getValue());
        }

        List<GameConfig> games = (List<GameConfig>) engine.deviceStore.gamesFlow.getValue();
        assertEquals(2, games.size());
        for (GameConfig game : games) {
            File stored = engine.deviceStore.getGameFile(game);
            assertEquals(1024, stored.length());
            assertEquals(game.sha256 + ".gba", stored.getName());
        }
        JSONArray index = new JSONObject(new String(Files.readAllBytes(engine.deviceStore.libraryFile.toPath()),
                StandardCharsets.UTF_8)).getJSONArray("games");
        assertEquals(2, index.length());
        assertEquals("ALPHA QUEST", index.getJSONObject(0).getString("title"));
        assertEquals("Beta.gba", index.getJSONObject(1).getString("fileName"));
        // The staged copies are gone once taken in.
        assertEquals(0, new File(RuntimeEnvironment.getApplication().getFilesDir(), "inbox").list().length);
    }

    // Runs the main looper until the library holds n games.
    private static void awaitGames(ImportInbox2 engine, int n) throws InterruptedException {
        for (int i = 0; i < 500 && ((List<?>) engine.deviceStore.gamesFlow.getValue()).size() < n; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(n, ((List<?>) engine.deviceStore.gamesFlow.getValue()).size());
        ShadowLooper.idleMainLooper();
    }

    // Other apps open or share ROMs: the system offers MainActivity for each action, and each imports; a
    // file:// item and a source that can't be read are refused with their reason on screen.
    @Test
    public void importsWhatOtherAppsOpenOrShareAndShowsWhatItRefuses() throws Exception {
        ImportInbox2 engine = start();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(share("Alpha.gba", PlayTest.romBytes("ALPHA QUEST", "AAQE")),
                "application/octet-stream");
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, share("Beta.gba", PlayTest.romBytes("BETA RACER", "ABRE")));
        Intent sendMany = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                new ArrayList<>(Arrays.asList(share("Gamma.gba", PlayTest.romBytes("GAMMA", "AGME")),
                        Uri.parse("content://nova.test.files/gone.gba"))));
        for (Intent intent : Arrays.asList(view, send, sendMany)) {
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        }
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, view).setup()) {
            RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            awaitGames(engine, 1);
            // A clean import: the window's summary is a toast, and no dialog shows.
            assertEquals("Imported 1, skipped 0, failed 0", ShadowToast.getTextOfLatestToast());
            assertNull(screen.findByText("OK"));
            controller.newIntent(send);
            awaitGames(engine, 2);
            controller.newIntent(sendMany);
            awaitGames(engine, 3);
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File("/sdcard/Delta.gba"))));
            ShadowLooper.idleMainLooper();
            assertEquals("Some shared items come from an unsupported source and were skipped.", ShadowToast.getTextOfLatestToast());
            // The window's summary names what failed (the source that could not be read too), and it alone shows.
            assertEquals(1, screen.findAllByText("OK").size());
            assertNotNull(screen.findByText("Some files could not be imported."));
            assertNotNull(screen.findByText("Imported 1, skipped 0, failed 2"));
            assertNotNull(screen.findByText("gone.gba"));
        }
    }

    // An iNES file with one 16 KiB program bank.
    private static byte[] famicomBytes() {
        byte[] b = new byte[16 + 16384];
        b[0] = 'N';
        b[1] = 'E';
        b[2] = 'S';
        b[3] = 0x1a;
        b[4] = 1;
        return b;
    }

    // Files dropped on the library: the ROMs are imported, the photo named as refused; with a Famicom game
    // beside a GBA one the system chips show, and a chip shows only its system's games.
    @Test
    public void importsDroppedFilesAndFiltersTheLibraryBySystem() throws Exception {
        ImportInbox2 engine = start();
        ClipData clip = ClipData.newRawUri(null, share("Alpha.gba", PlayTest.romBytes("ALPHA QUEST", "AAQE")));
        clip.addItem(new ClipData.Item(share("Kong.nes", famicomBytes())));
        clip.addItem(new ClipData.Item(share("photo.jpg", new byte[2048])));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            ComposeHostView host = MainWindowTest.host(controller.get().getWindow().getDecorView());
            RenderSurface screen = host.surface;
            for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DROP}) {
                host.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(40).setY(200)
                        .setClipDescription(clip.getDescription()).setClipData(clip).build());
            }
            awaitGames(engine, 2);
            // One summary, the library's report, counting the files as the core took them.
            assertEquals(1, screen.findAllByText("OK").size());
            assertNotNull(screen.findByText("1 failed: photo.jpg"));
            assertTrue(screen.click(screen.findByText("OK")));
            ShadowLooper.idleMainLooper();
            assertNull(screen.findByText("OK"));
            assertNotNull(screen.findByText("ALPHA QUEST"));
            // The chip row comes first; each game's row names its system too.
            assertTrue(screen.click(screen.findAllByText("Famicom").get(0)));
            ShadowLooper.idleMainLooper();
            assertNotNull(screen.findByText("Kong"));
            assertNull(screen.findByText("ALPHA QUEST"));
        }
    }

    // Runs the main looper until the library's one game satisfies done (the library worker runs on its own thread).
    private static GameConfig awaitGame(ImportInbox2 engine, java.util.function.Predicate<GameConfig> done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            GameConfig game = (GameConfig) ((List<?>) engine.deviceStore.gamesFlow.getValue()).get(0);
            if (done.test(game)) return game;
            Thread.sleep(10);
        }
        fail("library unchanged");
        return null;
    }

    // A long press on the game's tile opens its sheet, where the action is chosen.
    private static void sheet(RenderSurface screen, String game, String action) {
        assertTrue(screen.longClick(screen.findByText(game)));
        ShadowLooper.idleMainLooper();
        assertTrue(action, screen.click(screen.findByText(action)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void renamesRecyclesAndRestoresAGameFromTheLibraryScreen() throws Exception {
        ImportInbox2 engine = start();
        engine.importPicked(new ArrayList<>(Arrays.asList(share("Alpha.gba", PlayTest.romBytes("ALPHA QUEST", "AAQE")))));
        assertNotNull(awaitReport(engine));
        GameConfig game = (GameConfig) ((List<?>) engine.deviceStore.gamesFlow.getValue()).get(0);
        File stored = engine.deviceStore.getGameFile(game);

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            ShadowLooper.idleMainLooper();
            assertTrue(screen.click(screen.findByText("OK"))); // the import's report
            ShadowLooper.idleMainLooper();
            // The game's sheet (a long press on it) renames it: the custom name is trimmed and shown instead of the title.
            sheet(screen, "ALPHA QUEST", "Rename");
            assertTrue(screen.setText(screen.findByText("ALPHA QUEST"), "  My Quest "));
            ShadowLooper.idleMainLooper();
            assertTrue(screen.click(screen.findByText("Rename")));
            game = awaitGame(engine, g -> g.i != null);
            assertEquals("My Quest", game.b());
            assertEquals("ALPHA QUEST", game.c);

            // The sheet's delete moves the stored file into the bin and marks the entry, keeping the custom name.
            sheet(screen, "My Quest", "Delete");
            game = awaitGame(engine, g -> g.k != null);
            assertNull(game.g);
            assertNotNull(game.l);
            assertEquals("My Quest", game.b());
            assertFalse(stored.exists());
            assertTrue(new File(stored.getParentFile(), ".recycle/" + stored.getName()).isFile());
            JSONObject entry = new JSONObject(new String(Files.readAllBytes(engine.deviceStore.libraryFile.toPath()),
                    StandardCharsets.UTF_8)).getJSONArray("games").getJSONObject(0);
            assertEquals(stored.getName(), entry.getString("recycled"));
            assertEquals("My Quest", entry.getString("customName"));

            // The library screen's bin lists it; "Restore" puts the file back under its stored name.
            assertTrue(screen.click(screen.findByText("Recently deleted")));
            ShadowLooper.idleMainLooper();
            assertNotNull(screen.findByText("My Quest"));
            assertTrue(screen.click(screen.findByText("Restore")));
            game = awaitGame(engine, g -> g.k == null);
        }
        assertEquals(stored.getName(), game.g);
        assertEquals("My Quest", game.b());
        assertEquals(1024, stored.length());
        assertFalse(new File(stored.getParentFile(), ".recycle/" + stored.getName()).exists());
    }
}
