package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.GameExternalDisplayUiState;
import unnamed.GameWindowManager;
import unnamed.ImportInbox2;
import unnamed.NavSection;
import unnamed.OverlayPresentation;
import unnamed.PipController;
import unnamed.PresentationController;
import unnamed.PresentationStatus;
import unnamed.RenderSurface;

// Games beyond the main window: a window of its own (GameDocumentActivity) and back to the library, an external
// display that takes the game and gives it back, and picture-in-picture.
@RunWith(RobolectricTestRunner.class)
public class WindowsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
    }

    private File rom(String title, String code) throws Exception {
        return PlayTest.rom(tmp.newFile(code + ".gba"), title, code);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<GameDocumentActivity> window(Intent open) {
        ActivityController<GameDocumentActivity> doc = Robolectric.buildActivity(GameDocumentActivity.class, open).create().start()
                .resume().visible().topActivityResumed(true).windowFocusChanged(true);
        idle();
        return doc;
    }

    @Test
    public void aGameOpensInItsOwnWindowAndReturnsToTheLibrary() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume()
                .visible().topActivityResumed(true).windowFocusChanged(true)) {
            MainActivity library = main.get();
            ImportInbox2 graph = ((NovaApplication) library.getApplication()).engine;
            GameWindowManager windows = graph.bindingManager;
            GameConfig game = PlayTest.addToLibrary(graph.deviceStore, rom("WINDOW TEST", "BWNE"));
            idle();
            RenderSurface screen = MainWindowTest.host(library.getWindow().getDecorView()).surface;

            // The game's sheet (a long press on it in the library) opens it in a window of its own.
            assertTrue(screen.longClick(screen.findByText("WINDOW TEST")));
            idle();
            assertTrue(screen.click(screen.findByText("Open in new window")));
            idle();
            Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(GameDocumentActivity.class.getName(), open.getComponent().getClassName());
            UUID windowId = UUID.fromString(open.getStringExtra("nova.game.window"));
            assertEquals(game.id, open.getStringExtra("nova.game.sha"));

            try (ActivityController<GameDocumentActivity> doc = window(open)) {
                GameDocumentActivity window = doc.get();
                assertFalse(window.isFinishing());
                assertEquals(windowId, window.getWindowId());
                // The game's session runs in that window: its game screen shows, and its video view's surface lets frames run.
                EmulatorSession session = windows.findActiveWindow(windowId);
                assertNotNull(session);
                PlayTest.started(session);
                assertSame(session, graph.selectionFlow.getValue());
                RenderSurface own = MainWindowTest.host(window.getWindow().getDecorView()).surface;
                assertNotNull(own.findByText("Menu"));
                PlayTest.offerSurface(own);
                long frames = (long) NativeBridge.nativeStats(session.nativeSession.handle())[0];
                Thread.sleep(50);
                assertTrue(NativeBridge.nativeStats(session.nativeSession.handle())[0] > frames);

                // Tapping the game in the main window's library brings its own window forward.
                assertTrue(screen.click(screen.findByText("WINDOW TEST")));
                idle();
                Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(again);
                assertEquals(GameDocumentActivity.class.getName(), again.getComponent().getClassName());
                assertEquals(windowId.toString(), again.getStringExtra("nova.game.window"));

                // While the game runs in its window, the main window shows the settings: pixel-aligned scaling chosen
                // on its video page reaches the core, and with picture-in-picture on the game's window asks to enter it
                // on leaving.
                for (String text : new String[] {"Settings", "Video", "Fixed", "Picture-in-picture"}) {
                    assertTrue(text, screen.click(screen.findByText(text)));
                    idle();
                }
                assertEquals(2, NativeBridge.nativeCaptureState(session.nativeSession.handle())[40] & 2);
                assertTrue(window.gameSession.lastParams.autoEnter);

                // Back in that window returns to the library: the main window comes to the front and this one goes.
                window.onBackPressed();
                idle();
                Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(back);
                assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
                assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
                assertTrue(window.isFinishing());
                assertEquals(NavSection.LIBRARY, ((unnamed.NavRequest) graph.navigator.requests.getValue()).section);
            }
        }
    }

    // From the main window's library, the game's sheet opens a window of its own, which comes up over the main window
    // (the system pauses and stops the main window).
    private static ActivityController<GameDocumentActivity> openInNewWindow(ActivityController<MainActivity> main, String title) {
        RenderSurface screen = MainWindowTest.host(main.get().getWindow().getDecorView()).surface;
        assertTrue(screen.longClick(screen.findByText(title)));
        idle();
        assertTrue(screen.click(screen.findByText("Open in new window")));
        idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.topActivityResumed(false).windowFocusChanged(false).pause().stop();
        return window(open);
    }

    // The window's game screen shows and, its video view's surface offered, the window's session runs frames.
    private static void runsItsGame(ActivityController<GameDocumentActivity> doc, GameWindowManager windows) throws Exception {
        EmulatorSession session = windows.findActiveWindow(doc.get().getWindowId());
        assertNotNull(session);
        PlayTest.started(session);
        RenderSurface own = MainWindowTest.host(doc.get().getWindow().getDecorView()).surface;
        assertNotNull(own.findByText("Menu"));
        PlayTest.offerSurface(own);
        assertRuns(session, true);
    }

    // A second game opened in a window of its own while the first plays in its own: the window that becomes active takes
    // the game session over (the first game's state kept), full screen and in split screen.
    @Test
    public void aSecondGameRunsInAWindowOfItsOwn() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume()
                .visible().topActivityResumed(true).windowFocusChanged(true)) {
            ImportInbox2 graph = ((NovaApplication) main.get().getApplication()).engine;
            GameWindowManager windows = graph.bindingManager;
            PlayTest.addToLibrary(graph.deviceStore, rom("FIRST GAME", "BFGE"));
            PlayTest.addToLibrary(graph.deviceStore, rom("OTHER GAME", "BOGE"));
            idle();
            try (ActivityController<GameDocumentActivity> first = openInNewWindow(main, "FIRST GAME")) {
                runsItsGame(first, windows);
                EmulatorSession firstSession = windows.findActiveWindow(first.get().getWindowId());
                // Back to the main window (from Recents), full screen over the first game's window, which the system
                // pauses and stops; from its library the other game opens in a new window, which runs it.
                first.topActivityResumed(false).windowFocusChanged(false).pause().stop();
                main.restart().resume().topActivityResumed(true).windowFocusChanged(true);
                idle();
                try (ActivityController<GameDocumentActivity> second = openInNewWindow(main, "OTHER GAME")) {
                    runsItsGame(second, windows);
                    assertTrue(firstSession.released);
                    assertNull(windows.findActiveWindow(first.get().getWindowId()));

                    // Split screen: the first window shows beside the second and the focus moves to it; it runs its
                    // game again.
                    first.restart().resume();
                    second.topActivityResumed(false).windowFocusChanged(false);
                    first.topActivityResumed(true).windowFocusChanged(true);
                    idle();
                    runsItsGame(first, windows);
                    assertNull(windows.findActiveWindow(second.get().getWindowId()));
                }
            }
        }
    }

    @Test
    public void aGameWindowRelaunchedFromRecentsRunsItsGame() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ImportInbox2 graph = ((NovaApplication) main.get().getApplication()).engine;
            GameConfig game = PlayTest.addToLibrary(graph.deviceStore, rom("RECENT TEST", "BRCE"));
            // The system starts the window again with the intent it was opened with; this process knows no such window.
            UUID windowId = UUID.randomUUID();
            Intent recent = new Intent(RuntimeEnvironment.getApplication(), GameDocumentActivity.class)
                    .putExtra("nova.game.window", windowId.toString()).putExtra("nova.game.sha", game.id);
            try (ActivityController<GameDocumentActivity> doc = window(recent)) {
                assertFalse(doc.get().isFinishing());
                assertEquals("RECENT TEST", doc.get().getTitle().toString());
                EmulatorSession session = graph.bindingManager.findActiveWindow(windowId);
                assertNotNull(session);
                PlayTest.started(session);
                assertEquals(game.id, session.game.id);
            }
        }
    }

    @Test
    public void aSecondDisplayTakesTheGameAndGivesItBackWhenRemoved() throws Exception {
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible()
                .topActivityResumed(true)) {
            MainActivity activity = main.get();
            activity.onWindowFocusChanged(true);
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            PlayTest.addToLibrary(graph.deviceStore, rom("SCREEN TEST", "BSCE"));
            idle();
            RenderSurface library = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            assertTrue(library.click(library.findByText("SCREEN TEST")));
            idle();
            PlayTest.started((EmulatorSession) graph.selectionFlow.getValue());
            PresentationController screens = activity.popupManager;
            assertEquals(PresentationStatus.IDLE, ((GameExternalDisplayUiState) screens.stateHolder.getValue()).stage);

            // An HDMI screen (Display.TYPE_EXTERNAL is 2) that takes presentations.
            int display = ShadowDisplayManager.addDisplay("w1280dp-h720dp", 2);
            shadowOf(screens.displayManager.getDisplay(display)).setFlags(Display.FLAG_PRESENTATION);
            idle();
            // The game is routed there: a presentation shows on that screen and waits for its surface.
            assertEquals(1, screens.dialogs.size());
            OverlayPresentation shown = (OverlayPresentation) screens.dialogs.values().iterator().next();
            assertTrue(shown.isShowing());
            assertEquals(display, shown.getDisplay().getDisplayId());
            assertEquals(PresentationStatus.PREPARING, ((GameExternalDisplayUiState) screens.stateHolder.getValue()).stage);

            // The screen's surface comes up (Robolectric's holder has none to give: the test hands one over).
            Surface surface = new Surface(new SurfaceTexture(0));
            SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { SurfaceHolder.class },
                    (proxy, method, args) -> method.getName().equals("getSurface") ? surface : null);
            for (SurfaceHolder.Callback callback : shadowOf(shown.view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            idle();
            EmulatorSession session = (EmulatorSession) graph.selectionFlow.getValue();
            // The game is cast: its session draws on that screen and the core runs.
            GameExternalDisplayUiState cast = (GameExternalDisplayUiState) screens.stateHolder.getValue();
            assertTrue(cast.casting);
            assertEquals(PresentationStatus.SELECTED, cast.stage);
            assertSame(surface, session.surface);
            double[] stats = NativeBridge.nativeStats(session.nativeSession.handle());
            assertEquals(1.0, stats[6], 0); // the surface was handed to the core
            assertEquals(0.0, stats[4], 0); // not paused
            assertTrue(stats[1] > 0); // frames per second

            // The in-game menu's External display page tells it, and tells it again when the screen is unplugged.
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            for (String text : new String[] {"Menu", "External display"}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }
            assertNotNull(screen.findByText("The game is showing on the external display."));
            ShadowDisplayManager.removeDisplay(display);
            idle();
            assertNotNull(screen.findByText("No external display is connected."));
            // Its button opens the display settings; Back returns to the menu.
            shadowOf(activity.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_ACTIVITIES_ON_SECONDARY_DISPLAYS, true);
            assertTrue(screen.click(screen.findByText("Open display settings")));
            assertEquals(android.provider.Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            assertTrue(screen.click(screen.findByText("Back")));
            idle();
            assertNotNull(screen.findByText("Resume"));
            // Unplugged: the presentation goes and the game stays on the device's own screen.
            assertFalse(shown.isShowing());
            assertTrue(screens.dialogs.isEmpty());
            assertEquals(PresentationStatus.IDLE, ((GameExternalDisplayUiState) screens.stateHolder.getValue()).stage);
            assertSame(session, graph.selectionFlow.getValue());
            assertNull(session.surface);
            assertFalse(((GameExternalDisplayUiState) screens.stateHolder.getValue()).casting);
        }
    }

    @Test
    public void pictureInPictureKeepsTheGameRunningAndLeavingWithoutItPausesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible()
                .topActivityResumed(true)) {
            MainActivity activity = main.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            PlayTest.addToLibrary(graph.deviceStore, rom("PIP TEST", "BPIE"));
            idle();
            RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;

            // Picture-in-picture off: leaving the game pauses it; the user comes back and exits it from its menu.
            EmulatorSession session = PlayTest.playFromTile(activity, "PIP TEST");
            assertRuns(session, true);
            main.pause();
            idle();
            assertRuns(session, false);
            main.resume();
            idle();
            for (String text : new String[] {"Menu", "Exit game"}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }

            // Picture-in-picture on (Settings → Video), back to the library and the game from its tile: it arms the
            // system's automatic entry.
            for (String text : new String[] {"Settings", "Video", "Picture-in-picture", "Back", "Library"}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }
            session = PlayTest.playFromTile(activity, "PIP TEST");
            PipController pip = activity.gameSession;
            assertTrue(pip.lastParams.autoEnter);
            assertEquals(Boolean.FALSE, pip.inPipState.getValue());

            // The user leaves the game: the system pauses the window and shrinks it to picture-in-picture.
            main.pause();
            activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
            idle();
            // The window shows minimized (the game screen drops its controls) and the game runs on.
            assertEquals(Boolean.TRUE, pip.inPipState.getValue());
            assertSame(session, graph.selectionFlow.getValue());
            assertSame(session, graph.bindingManager.findActiveWindow(activity.getWindowId()));
            assertRuns(session, true);

            // Back to full screen, where it runs on.
            activity.onPictureInPictureModeChanged(false, activity.getResources().getConfiguration());
            main.resume();
            idle();
            assertEquals(Boolean.FALSE, pip.inPipState.getValue());
            assertRuns(session, true);

            // Left again, the system shrinks the window before it pauses it: the game runs on.
            activity.onPictureInPictureModeChanged(true, activity.getResources().getConfiguration());
            main.pause();
            idle();
            assertEquals(Boolean.TRUE, pip.inPipState.getValue());
            assertRuns(session, true);
        }
    }

    // Frames grow while the game runs, and stand still while it is paused.
    private static void assertRuns(EmulatorSession session, boolean runs) throws Exception {
        long frames = (long) NativeBridge.nativeStats(session.nativeSession.handle())[0];
        Thread.sleep(50);
        assertEquals(runs, NativeBridge.nativeStats(session.nativeSession.handle())[0] > frames);
    }
}
