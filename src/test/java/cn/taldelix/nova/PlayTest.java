package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import cn.taldelix.nova.core.NativeBridge;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import unnamed.ActiveSessionState;
import unnamed.Cheat;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.GameLibrary;
import unnamed.ImportInbox2;
import unnamed.IdleSessionState;
import unnamed.ImportResult;
import unnamed.MutableFlow;
import unnamed.PreviewSession;
import unnamed.RenderSurface;
import unnamed.RomIdentifier;
import unnamed.SessionFailed;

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
    static EmulatorSession playFromTile(MainActivity activity, String title) throws InterruptedException {
        ((ShadowViewRootImpl) Shadow.extract(activity.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        idle();
        RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
        assertTrue(screen.click(screen.findByText(title)));
        idle();
        assertNotNull(screen.findByText("Menu"));
        EmulatorSession session = (EmulatorSession) ((NovaApplication) activity.getApplication()).engine.selectionFlow.getValue();
        started(session);
        offerSurface(screen);
        return session;
    }

    // The session opens its core off the main thread: waits until its start is over (running, or failed).
    static void started(EmulatorSession session) throws InterruptedException {
        for (int i = 0; i < 2000 && IdleSessionState.INSTANCE.equals(session.playerState.getValue()); i++) {
            Thread.sleep(5);
            idle();
        }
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

            // A long press on the game opens its popup menu: quick save; the in-game menu's Quick menu opens it in the
            // menu's place: fast forward; then quick load brings the saved speed back.
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            popup(screen, "Quick save");
            assertTrue(graph.historyStore.stateFile(game.gameId, "0").isFile());
            assertTrue(graph.historyStore.thumbnailFile(game.gameId, "0").length() > 0);
            menu(screen, "Quick menu");
            assertNull(screen.findByText("Save state"));
            click(screen, "Fast forward");
            assertEquals(4.0, NativeBridge.nativeStats(core.handle())[2], 0);
            assertEquals(0.0, NativeBridge.nativeStats(core.handle())[4], 0);
            popup(screen, "Quick load");
            assertEquals(1.0, NativeBridge.nativeStats(core.handle())[2], 0);

            // Pause in the popup menu stops the frames; Resume runs them again.
            popup(screen, "Pause");
            long frames = (long) NativeBridge.nativeStats(core.handle())[0];
            Thread.sleep(50);
            assertEquals(frames, (long) NativeBridge.nativeStats(core.handle())[0]);
            click(screen, "Resume");
            Thread.sleep(50);
            assertTrue(NativeBridge.nativeStats(core.handle())[0] > frames);

            // The main window made anew takes the running game back.
            controller.recreate();
            activity = controller.get();
            screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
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

            // The game played comes first under "Recently played" (the other was imported later), its time stored.
            click(screen, "Sort");
            click(screen, "Recently played");
            List nodes = screen.allNodes();
            assertTrue(nodes.indexOf(screen.findByText("PLAY TEST")) < nodes.indexOf(screen.findByText("OTHER GAME")));
            for (Object g : graph.deviceStore.loadGames()) {
                assertEquals(((GameConfig) g).title.equals("PLAY TEST"), ((GameConfig) g).lastUsedAt != null);
            }
        }
    }

    // The in-game menu's save section saves slot 2 (stored as "1") with its thumbnail, saying so, its load section lists
    // it with its date and loads it, saying so, reset restarts the game, the slot's own menu deletes it; after leaving
    // and coming back the auto save is listed; a game whose core refuses to open fails to start, saying so.
    @Test
    public void slot2IsSavedListedLoadedAndDeletedAndTheAutoSaveIsListedAfterComingBack() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            GameConfig game = addToLibrary(graph.deviceStore, rom("SLOT TEST", "BSLE"));
            long core = playFromTile(activity, "SLOT TEST").nativeSession.handle();
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;

            menu(screen, "Save state");
            click(screen, "Slot 2");
            assertEquals("State saved.", ShadowToast.getTextOfLatestToast());
            File thumbnail = graph.historyStore.thumbnailFile(game.gameId, "1");
            assertTrue(graph.historyStore.stateFile(game.gameId, "1").isFile() && thumbnail.length() > 0);
            assertEquals(0.0, NativeBridge.nativeStats(core)[4], 0); // the game goes on
            menu(screen, "Fast forward");
            assertEquals(4.0, NativeBridge.nativeStats(core)[2], 0);
            menu(screen, "Load state");
            assertNotNull(screen.findByText(savedAt(activity, graph, game, "1")));
            click(screen, "Slot 2");
            assertEquals("State loaded.", ShadowToast.getTextOfLatestToast());
            assertEquals(1.0, NativeBridge.nativeStats(core)[2], 0);

            Thread.sleep(100);
            long frames = (long) NativeBridge.nativeStats(core)[0];
            menu(screen, "Reset game");
            assertTrue(NativeBridge.nativeStats(core)[0] < frames);

            menu(screen, "Load state");
            String date = savedAt(activity, graph, game, "1");
            assertTrue(screen.longClick(screen.findByText("Slot 2")));
            idle();
            click(screen, "Delete");
            assertFalse(graph.historyStore.stateFile(game.gameId, "1").exists() || thumbnail.exists());
            assertNull(screen.findByText(date));

            click(screen, "Exit game");
            playFromTile(activity, "SLOT TEST");
            menu(screen, "Load state");
            assertNotNull(screen.findByText(savedAt(activity, graph, game, "auto")));

            // Left again (its state kept to come back to), the game's file no longer a ROM: the core refuses to open it,
            // the start fails with its reason and says so, and the library shows.
            click(screen, "Exit game");
            Files.write(graph.deviceStore.getGameFile(game).toPath(), new byte[1024]);
            // The session is taken as the tap selects it: the core's refusal may come back before the tap's start
            // suspends, and then the failed start lets the session go within the tap.
            EmulatorSession[] taken = new EmulatorSession[1];
            Job watch = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                    (scope, c) -> ((MutableFlow) graph.selectionState).kx.collect((value, d) -> {
                        if (taken[0] == null) taken[0] = (EmulatorSession) value;
                        return Unit.INSTANCE;
                    }, c));
            assertTrue(screen.click(screen.findByText("SLOT TEST")));
            for (int i = 0; i < 2000 && taken[0] == null; i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            watch.cancel(null);
            EmulatorSession failed = taken[0];
            started(failed);
            assertEquals("core-open-failed", ((SessionFailed) failed.playerState.getValue()).getReason().getCode());
            assertEquals("Couldn't start the game.", ShadowToast.getTextOfLatestToast());
            assertNull(graph.selectionFlow.getValue());
            assertNull(screen.findByText("Menu"));
        }
    }

    // A cheat entered in the menu's cheats section is kept for the game, enabled and sent to the core; a malformed
    // code is refused by the core and kept disabled; a cheat is switched off and deleted.
    @Test
    public void aCheatIsKeptEnabledAndReachesTheCoreAndAMalformedOneIsKeptDisabled() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            GameConfig game = addToLibrary(graph.deviceStore, rom("CHEAT TEST", "BCHE"));
            long core = playFromTile(activity, "CHEAT TEST").nativeSession.handle();
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;

            menu(screen, "Cheats");
            addCheat(screen, " Infinite HP ", "02000000 0063");
            Cheat kept = (Cheat) graph.fileStore.loadCheats(game.gameId).get(0);
            assertEquals("Infinite HP", kept.name);
            assertTrue(kept.enabled);
            assertEquals(1.0, NativeBridge.nativeStats(core)[7], 0); // one code on

            addCheat(screen, "Bad", "ZZ12");
            List stored = graph.fileStore.loadCheats(game.gameId);
            assertFalse(((Cheat) stored.get(1)).enabled);
            assertEquals(1.0, NativeBridge.nativeStats(core)[7], 0);

            click(screen, "Infinite HP");
            assertFalse(((Cheat) graph.fileStore.loadCheats(game.gameId).get(0)).enabled);
            assertEquals(0.0, NativeBridge.nativeStats(core)[7], 0);
            click(screen, "Delete");
            click(screen, "Delete");
            assertEquals(1, graph.fileStore.loadCheats(game.gameId).size());
        }
    }

    private static void click(RenderSurface screen, String text) {
        assertTrue(text, screen.click(screen.findByText(text)));
        idle();
    }

    // Opens the in-game menu from the top bar and chooses an item.
    private static void menu(RenderSurface screen, String item) {
        click(screen, "Menu");
        click(screen, item);
    }

    // A long press in the middle of the game opens its popup menu, where the item is chosen.
    private static void popup(RenderSurface screen, String item) {
        long t = SystemClock.uptimeMillis();
        float x = screen.getWidth() / 2f, y = screen.getHeight() / 2f;
        screen.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        click(screen, item);
    }

    private static void addCheat(RenderSurface screen, String name, String code) {
        assertTrue(screen.setText(screen.findByText("Cheat name"), name));
        assertTrue(screen.setText(screen.findByText("Cheat code"), code));
        idle();
        click(screen, "Save cheat");
    }

    // A slot cell's date line: the time its save was written, in the device's date and time formats.
    private static String savedAt(MainActivity activity, ImportInbox2 graph, GameConfig game, String slot) throws Exception {
        Date time = new Date(Long.parseLong(new String(Files.readAllBytes(graph.historyStore.timeFile(game.gameId, slot).toPath()),
                StandardCharsets.UTF_8).trim()));
        return DateFormat.getDateFormat(activity).format(time) + " " + DateFormat.getTimeFormat(activity).format(time);
    }
}
