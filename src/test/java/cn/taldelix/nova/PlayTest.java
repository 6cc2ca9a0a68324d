package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.ActionLambda;
import unnamed.ActiveSessionState;
import unnamed.CacheCleaner;
import unnamed.Cheat;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.GameLibrary;
import unnamed.ImportInbox2;
import unnamed.ImportResult;
import unnamed.ParentInvoker;
import unnamed.PreviewSession;
import unnamed.RenderSurface;
import unnamed.RomIdentifier;
import unnamed.Slot;
import unnamed.SlotActionHandler;
import unnamed.StateFactory;
import unnamed.ValueSupplier;

// Playing a game: the library opens it in the main window, its session starts the core, a quick
// save and load bring a state back, and leaving writes the battery save.
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
    }

    // A minimal GBA ROM: header title, game code, fixed byte and checksum.
    static byte[] romBytes(String title, String code) {
        byte[] b = new byte[1024];
        System.arraycopy(title.getBytes(StandardCharsets.US_ASCII), 0, b, 0xA0, title.length());
        System.arraycopy(code.getBytes(StandardCharsets.US_ASCII), 0, b, 0xAC, 4);
        b[0xB2] = (byte) 0x96;
        int sum = 0;
        for (int i = 0xA0; i <= 0xBC; i++) sum += b[i] & 0xFF;
        b[0xBD] = (byte) ((-sum - 0x19) & 0xFF);
        return b;
    }

    public static File rom(File f, String title, String code) throws Exception {
        Files.write(f.toPath(), romBytes(title, code));
        return f;
    }

    private File rom(String title, String code) throws Exception {
        return rom(tmp.newFile(code + ".gba"), title, code);
    }

    // Puts a ROM into the library as the importer does: the file is taken in, then the index written.
    static GameConfig addToLibrary(GameLibrary library, File rom) {
        // Robolectric's StatFs knows no free space until told; the device has room for a game.
        ShadowStatFs.registerStats((File) library.connection.a, 1 << 20, 1 << 20, 1 << 20);
        LinkedHashMap games = new LinkedHashMap();
        for (Object g : library.loadGames()) games.put(((GameConfig) g).sha256, g);
        assertEquals(ImportResult.Imported, library.importFile(Uri.fromFile(rom), rom.getName(), rom.length(), games, rom));
        library.saveGames(new ArrayList(games.values()));
        for (Object g : (Iterable) library.games.getValue()) {
            if (((GameConfig) g).fileName.equals(rom.getName())) return (GameConfig) g;
        }
        throw new AssertionError("not in the library");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Taps the game's tile in the main window's library: the game screen shows, and its video view's surface comes
    // up (Robolectric's holder has none to give: the test hands one over), which the window's route takes.
    static EmulatorSession playFromTile(MainActivity activity, String title) {
        activity.onWindowFocusChanged(true);
        idle();
        RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
        assertTrue(screen.click(screen.findByText(title)));
        idle();
        assertNotNull(screen.findByText("Menu"));
        EmulatorSession session = (EmulatorSession) ((NovaApplication) activity.getApplication()).engine.selectionFlow.getValue();
        offerSurface(screen);
        return session;
    }

    static void offerSurface(RenderSurface screen) {
        Surface surface = new Surface(new SurfaceTexture(0));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(PlayTest.class.getClassLoader(), new Class[] { SurfaceHolder.class },
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : null);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof SurfaceView) {
                for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) screen.getChildAt(i)).getFakeSurfaceHolder().getCallbacks()) {
                    callback.surfaceCreated(holder);
                }
            }
        }
        idle();
    }

    @Test
    public void opensAGameQuickSavesAndLoadsAndWritesItsBatterySaveOnLeaving() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()
                .topActivityResumed(true)) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            GameConfig game = addToLibrary(graph.deviceStore, rom("PLAY TEST", "BPLE"));
            addToLibrary(graph.deviceStore, rom("OTHER GAME", "BOTE"));

            // The tile opens the game in a session on the core in the main window; the game screen's video
            // surface lets frames run.
            EmulatorSession session = playFromTile(activity, "PLAY TEST");
            assertSame(ActiveSessionState.INSTANCE, session.playerState.getValue());
            PreviewSession core = session.nativeSession;
            assertTrue(core.isOpen());
            Thread.sleep(100);
            double[] stats = NativeBridge.nativeStats(core.handle());
            assertEquals(1.0, stats[2], 0); // at normal speed
            assertTrue(stats[4] == 0 && stats[0] > 0 && stats[6] > 0); // running, frames counted, presented

            // The other game's tile cannot open a second game in this window: the window says so.
            RenderSurface library = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            assertTrue(library.click(library.findByText("OTHER GAME")));
            idle();
            assertEquals("Couldn't open the game window.", ShadowToast.getTextOfLatestToast());
            assertSame(session, graph.selectionFlow.getValue());

            // Quick save, then fast forward, then quick load: the core is back at the saved speed.
            session.saveState("0");
            assertTrue(graph.historyStore.stateFile(game.gameId, "0").isFile());
            assertTrue(graph.historyStore.thumbnailFile(game.gameId, "0").length() > 0);
            session.toggleSpeed();
            assertEquals(4.0, NativeBridge.nativeStats(core.handle())[2], 0);
            session.loadState("0");
            assertEquals(1.0, NativeBridge.nativeStats(core.handle())[2], 0);

            // Pausing stops the frames; resuming runs them again.
            session.pause();
            long frames = (long) NativeBridge.nativeStats(core.handle())[0];
            Thread.sleep(50);
            assertEquals(frames, (long) NativeBridge.nativeStats(core.handle())[0]);
            session.resume();
            Thread.sleep(50);
            assertTrue(NativeBridge.nativeStats(core.handle())[0] > frames);

            // The main window made anew takes the running game back.
            controller.recreate();
            activity = controller.get();
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            idle();
            assertSame(session, graph.selectionFlow.getValue());
            offerSurface(screen);
            frames = (long) NativeBridge.nativeStats(core.handle())[0];
            Thread.sleep(50);
            assertTrue(NativeBridge.nativeStats(core.handle())[0] > frames);

            // Back pauses the game, and Back again resumes it.
            activity.onBackPressed();
            idle();
            assertTrue((Boolean) session.pausedState.flow.getValue());
            activity.onBackPressed();
            idle();
            assertFalse((Boolean) session.pausedState.flow.getValue());

            // Leaving the game from its menu keeps its state, writes its battery save and shows the library.
            assertTrue(screen.click(screen.findByText("Menu")));
            idle();
            assertTrue(screen.click(screen.findByText("Exit game")));
            idle();
            assertFalse(core.isOpen());
            assertNull(graph.selectionFlow.getValue());
            assertNull(screen.findByText("Menu"));
            assertNotNull(screen.findByText("OTHER GAME"));
            assertTrue(graph.historyStore.stateFile(game.gameId, "auto").isFile());
            File battery = new File(RomIdentifier.saveDirectory, game.stored.replaceFirst("\\.gba$", "") + ".sav");
            assertEquals(32768, battery.length());
        }
    }

    // The in-game menu's save grid saves slot 2 (stored as "1") with its thumbnail, its load grid loads it,
    // and deleting the slot removes its files and bumps the revision the slot list reloads on.
    @Test
    public void aStateSavedToSlot2HasItsThumbnailLoadsAndIsDeleted() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            GameConfig game = addToLibrary(graph.deviceStore, rom("SLOT TEST", "BSLE"));
            assertTrue(graph.handleDevice(activity, game));
            idle();
            EmulatorSession session = (EmulatorSession) graph.selectionFlow.getValue();
            long core = session.nativeSession.handle();
            int[] closed = {0};
            ValueSupplier close = new ValueSupplier() { @Override public Object invoke() { return closed[0]++; } };

            new SlotActionHandler(false, true, session, new Slot("1", null, null), close).invoke();
            File thumbnail = graph.historyStore.thumbnailFile(game.gameId, "1");
            assertTrue(graph.historyStore.stateFile(game.gameId, "1").isFile() && thumbnail.length() > 0);
            assertFalse(graph.historyStore.stateFile(game.gameId, "0").exists());
            session.toggleSpeed();
            assertEquals(4.0, NativeBridge.nativeStats(core)[2], 0);
            Slot listed = new Slot("1", graph.historyStore.timeFile(game.gameId, "1").lastModified(), thumbnail);
            new SlotActionHandler(false, false, session, listed, close).invoke();
            assertEquals(1.0, NativeBridge.nativeStats(core)[2], 0);
            assertEquals(2, closed[0]);

            int revision = ((Number) session.revisionFlow.getValue()).intValue();
            new CacheCleaner(session, listed, StateFactory.mutableStateOf(true)).invoke();
            assertFalse(graph.historyStore.stateFile(game.gameId, "1").exists() || thumbnail.exists());
            assertEquals(revision + 1, ((Number) session.revisionFlow.getValue()).intValue());
        }
    }

    // A cheat entered on the cheat screen (its save action, ActionLambda kind 13) is kept for the game,
    // enabled and sent to the core; a malformed code is refused by the core and kept disabled.
    @Test
    public void aCheatIsKeptEnabledAndReachesTheCoreAndAMalformedOneIsRefused() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start().resume()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            GameConfig game = addToLibrary(graph.deviceStore, rom("CHEAT TEST", "BCHE"));
            assertTrue(graph.handleDevice(activity, game));
            idle();
            EmulatorSession session = (EmulatorSession) graph.selectionFlow.getValue();
            ArrayList cheats = new ArrayList((List) session.saveSlotFlow.getValue());
            ParentInvoker add = new ParentInvoker() {
                @Override public Object invoke(Object cheat) { cheats.add(cheat); session.updateSaveList(new ArrayList(cheats)); return null; }
            };
            new ActionLambda(add, null, StateFactory.stateOf(" Infinite HP "), StateFactory.stateOf("02000000 0063"), (byte) 13).invoke();
            Cheat kept = (Cheat) graph.fileStore.loadCheats(game.gameId).get(0);
            assertEquals("Infinite HP", kept.name);
            assertTrue(kept.enabled && ((Cheat) ((List) session.saveSlotFlow.getValue()).get(0)).enabled);
            assertEquals(1.0, NativeBridge.nativeStats(session.nativeSession.handle())[7], 0); // one code on

            new ActionLambda(add, null, StateFactory.stateOf("Bad"), StateFactory.stateOf("ZZ12"), (byte) 13).invoke();
            List stored = graph.fileStore.loadCheats(game.gameId);
            assertEquals(2, stored.size());
            assertTrue(((Cheat) stored.get(0)).enabled);
            assertFalse(((Cheat) stored.get(1)).enabled);
            assertFalse(((Cheat) ((List) session.saveSlotFlow.getValue()).get(1)).enabled);
            assertEquals(1.0, NativeBridge.nativeStats(session.nativeSession.handle())[7], 0);
        }
    }
}
