package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.input.InputManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.GameLibrary;
import unnamed.ImportInbox2;
import unnamed.ImportResult;
import unnamed.PadButton;
import unnamed.RomIdentifier;

// Gamepads and keyboards: keys and the d-pad hat of connected devices reach the running game's buttons in the core,
// and a shortcut set on a player's shortcuts page quick-saves.
@RunWith(RobolectricTestRunner.class)
public class InputTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
        // The core is handed the firmware's path; the stand-in core only checks it is a 16 KiB file.
        if (RomIdentifier.bundledFirmware == null) {
            File firmware = new File(RomIdentifier.saveDirectory.getParentFile(), "runtime/firmware/gba-bios.bin");
            firmware.getParentFile().mkdirs();
            Files.write(firmware.toPath(), new byte[16384]);
            RomIdentifier.bundledFirmware = firmware;
        }
    }

    private File rom(String title, String code) throws Exception {
        return PlayTest.rom(tmp.newFile(code + ".gba"), title, code);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A device plugged in: the input manager lists it and tells its listeners, as the system does.
    private static void plugIn(Context context, ImportInbox2 graph, InputDevice device) {
        shadowOf(context.getSystemService(InputManager.class)).addInputDevice(device);
        graph.overlay.onInputDeviceAdded(device.getId());
        idle();
    }

    // A key event from the device (Robolectric hands events their device through the shadow).
    private static KeyEvent key(int action, int keyCode, InputDevice device) {
        long t = SystemClock.uptimeMillis();
        KeyEvent e = new KeyEvent(t, t, action, keyCode, 0, 0, device.getId(), 0, 0, device.getSources());
        shadowOf(e).setDevice(device);
        return e;
    }

    // The key pressed with Ctrl.
    private static KeyEvent ctrl(int keyCode, InputDevice device) {
        long t = SystemClock.uptimeMillis();
        KeyEvent e = new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON,
                device.getId(), 0, 0, device.getSources());
        shadowOf(e).setDevice(device);
        return e;
    }

    // The gamepad's hat moved along X (-1 left, 0 centred).
    private static MotionEvent hat(InputDevice device, float x) {
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = 0;
        p.toolType = MotionEvent.TOOL_TYPE_UNKNOWN;
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.setAxisValue(MotionEvent.AXIS_HAT_X, x);
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, new MotionEvent.PointerProperties[] {p},
                new MotionEvent.PointerCoords[] {c}, 0, 0, 1f, 1f, device.getId(), 0, InputDevice.SOURCE_JOYSTICK, 0);
        shadowOf(e).setDevice(device);
        return e;
    }

    // The port's pressed buttons as the core keeps them (its state: buttons of port 0 at byte 44).
    private static int buttonsOfPort0(EmulatorSession session) {
        byte[] s = NativeBridge.nativeCaptureState(session.nativeSession.handle());
        return (s[44] & 0xFF) | (s[45] & 0xFF) << 8 | (s[46] & 0xFF) << 16 | (s[47] & 0xFF) << 24;
    }

    private static InputDevice keyboard() {
        return new InputDevice.Builder().setId(7).setName("Keyboard").setDescriptor("usb-keyboard-1")
                .setSources(InputDevice.SOURCE_KEYBOARD).setKeyboardType(InputDevice.KEYBOARD_TYPE_ALPHABETIC)
                .setEnabled(true).build();
    }

    private static ActivityController<MainActivity> mainWindow() {
        return Robolectric.buildActivity(MainActivity.class).setup().topActivityResumed(true).windowFocusChanged(true);
    }

    @Test
    public void aKeyboardKeyMappedToAPressesAInTheRunningGame() throws Exception {
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = ((NovaApplication) activity.getApplication()).engine;
            PlayTest.addToLibrary(graph.deviceStore, rom("INPUT TEST", "BINE"));
            EmulatorSession session = PlayTest.playFromTile(activity, "INPUT TEST");

            // A keyboard is connected; player 1 reads the first keyboard, where K is the A button.
            InputDevice keyboard = keyboard();
            plugIn(activity, graph, keyboard);
            assertEquals(0, buttonsOfPort0(session));
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K, keyboard)));
            assertEquals(PadButton.A.getMask(), buttonsOfPort0(session));
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_K, keyboard)));
            assertEquals(0, buttonsOfPort0(session));

            // A gamepad joins: player 1 reads the first gamepad too, its A button and d-pad hat.
            InputDevice pad = new InputDevice.Builder().setId(8).setName("Gamepad").setDescriptor("usb-gamepad-1")
                    .setSources(InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK).setEnabled(true).build();
            plugIn(activity, graph, pad);
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A, pad)));
            assertEquals(PadButton.A.getMask(), buttonsOfPort0(session));
            assertTrue(activity.dispatchGenericMotionEvent(hat(pad, -1f)));
            assertEquals(PadButton.A.getMask() | PadButton.LEFT.getMask(), buttonsOfPort0(session));
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A, pad)));
            assertTrue(activity.dispatchGenericMotionEvent(hat(pad, 0f)));
            assertEquals(0, buttonsOfPort0(session));
        }
    }

    @Test
    public void aShortcutSetOnItsPageQuickSavesAfterARestart() throws Exception {
        // Settings, Controllers, Player 1 on the first keyboard, its shortcuts: the quick-save row waits for a
        // key, and F5 is pressed.
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        InputDevice keyboard = keyboard();
        try (ActivityController<MainActivity> controller = mainWindow().visible()) {
            MainActivity activity = controller.get();
            unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            for (String text : new String[] {"Settings", "Controllers", "Player 1", "Keyboard 1", "Shortcuts", "Quick save    —"}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F5, keyboard)));
            idle();
            assertNotNull(screen.findByText(row("Quick save", KeyEvent.KEYCODE_F5)));
        }
        // The application starts again and reads it: in a game F5 quick-saves.
        app.onCreate();
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            ImportInbox2 graph = app.engine;
            GameConfig game = PlayTest.addToLibrary(graph.deviceStore, rom("SHORTCUT", "BSCE"));
            EmulatorSession session = PlayTest.playFromTile(activity, "SHORTCUT");
            plugIn(activity, graph, keyboard);
            assertFalse(graph.historyStore.stateFile(game.gameId, "0").isFile());

            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_F5, keyboard)));
            idle();
            assertTrue(graph.historyStore.stateFile(game.gameId, "0").isFile());
            assertEquals(0, buttonsOfPort0(session));

            // The window's shortcuts reach the game: Ctrl+F fast-forwards, Ctrl+W leaves it for the library.
            assertTrue(activity.dispatchKeyEvent(ctrl(KeyEvent.KEYCODE_F, keyboard)));
            assertEquals(4.0, NativeBridge.nativeStats(session.nativeSession.handle())[2], 0);
            assertTrue(activity.dispatchKeyEvent(ctrl(KeyEvent.KEYCODE_W, keyboard)));
            idle();
            assertNull(graph.selectionFlow.getValue());
            assertTrue(graph.historyStore.stateFile(game.gameId, "auto").isFile());
        }
    }

    // A key map row as the page shows it: the button, then the key's name.
    private static String row(String button, int keyCode) {
        return button + "    " + KeyEvent.keyCodeToString(keyCode).replace("KEYCODE_", "");
    }

    @Test
    public void remappingIsSavedAndReadBackAfterARestart() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        InputDevice keyboard = keyboard();
        // Settings, Controllers, Player 1, its GBA keyboard map: the A row (K) waits for a key, and J is pressed.
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            for (String text : new String[] {"Settings", "Controllers", "Player 1", "Keyboard keys (Game Boy Advance)",
                    row("A", KeyEvent.KEYCODE_K)}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_J, keyboard)));
            idle();
            assertNotNull(screen.findByText(row("A", KeyEvent.KEYCODE_J)));
        }
        String stored = app.getSharedPreferences("nova", 0).getString("input.config", "{}");
        assertEquals(stored, KeyEvent.KEYCODE_J,
                new org.json.JSONObject(stored).getJSONObject("keyMaps").getJSONObject("0.0").getInt("A"));

        // The application starts again: in a game J presses A, K no longer does.
        app.onCreate();
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            PlayTest.addToLibrary(app.engine.deviceStore, rom("REMAP", "BRMP"));
            EmulatorSession session = PlayTest.playFromTile(activity, "REMAP");
            plugIn(activity, app.engine, keyboard);
            activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K, keyboard));
            assertEquals(0, buttonsOfPort0(session));
            assertTrue(activity.dispatchKeyEvent(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_J, keyboard)));
            assertEquals(PadButton.A.getMask(), buttonsOfPort0(session));
        }
    }

    // In the library, Ctrl+O (the import shortcut) opens the document picker, as the import button does.
    @Test
    public void ctrlOOpensTheImportPickerFromTheLibrary() throws Exception {
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            InputDevice keyboard = keyboard();
            plugIn(activity, ((NovaApplication) activity.getApplication()).engine, keyboard);
            assertTrue(activity.dispatchKeyEvent(ctrl(KeyEvent.KEYCODE_O, keyboard)));
            idle();
            assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT,
                    shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        }
    }

    @Test
    public void aControlMovedInTheLayoutEditorIsSavedForTheGameAndReadBack() throws Exception {
        // The editor's session for one game's landscape layout on the GBA (model 0); its save goes to the game.
        unnamed.TouchLayoutRepository repository = ((NovaApplication) RuntimeEnvironment.getApplication()).engine.getContextState();
        String sha = "ab".repeat(32);
        unnamed.LayoutSession session = new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.LANDSCAPE, sha, 0L);
        unnamed.PointerDef a = new unnamed.PointerDef(java.util.UUID.randomUUID(), new unnamed.KeyControl(unnamed.ZoneKey.A),
                new unnamed.TouchCenter(0.3, 0.5), 37.2, null, 112);
        // The A control dragged to the right and saved.
        unnamed.PointerDef moved = a.withCenter(new unnamed.TouchCenter(0.7, 0.4));
        unnamed.Layout2 layout = new unnamed.Layout2(0, java.util.List.of(moved), java.util.List.of(moved.id), new unnamed.LayerSet());
        unnamed.TouchLayoutTarget target = session.saveTarget();
        assertSame(unnamed.Accepted.INSTANCE, repository.submitEdit(session, new unnamed.EditRequest(java.util.UUID.randomUUID(),
                target, unnamed.NoVersion.INSTANCE, layout, null)));
        Object write = null;
        for (int i = 0; i < 500; i++) {
            write = ((unnamed.TouchLayoutState) repository.stateFlow.getValue()).write;
            if (write instanceof unnamed.TargetResult) break;
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(write), write instanceof unnamed.TargetResult
                && ((unnamed.TargetResult) write).outcome instanceof unnamed.Published);
        // The editor opens the game again and reads it back through the repository's IO thread.
        unnamed.ReadError read = readLayouts(repository, session, layout);
        assertTrue(String.valueOf(read.result), read.result instanceof unnamed.ValidResult);
        unnamed.PointerDef stored = (unnamed.PointerDef) ((unnamed.ValidResult) read.result).record.content.controls.get(0);
        assertEquals(moved.id, stored.id);
        assertEquals(0.7, stored.center.x, 1e-9);
        assertEquals(0.4, stored.center.y, 1e-9);
        // Another game keeps the console's layout, which was never saved.
        unnamed.LayoutSession other = new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.LANDSCAPE, "cd".repeat(32), 0L);
        assertTrue(readLayouts(repository, other, layout).result instanceof unnamed.MissingResult);
    }

    @Test
    public void aTouchOnTheAControlPressesA() throws Exception {
        // The console's portrait layout holds an A control; a game without a layout of its own reads it.
        unnamed.TouchLayoutRepository repository = ((NovaApplication) RuntimeEnvironment.getApplication()).engine.getContextState();
        unnamed.LayoutSession console = new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.PORTRAIT, null, 0L);
        unnamed.PointerDef a = new unnamed.PointerDef(java.util.UUID.randomUUID(), new unnamed.KeyControl(unnamed.ZoneKey.A),
                new unnamed.TouchCenter(300, 500), 37.2, null, 112);
        unnamed.Layout2 saved = new unnamed.Layout2(0, java.util.List.of(a), java.util.List.of(a.id), new unnamed.LayerSet());
        assertSame(unnamed.Accepted.INSTANCE, repository.submitEdit(console, new unnamed.EditRequest(java.util.UUID.randomUUID(),
                console.saveTarget(), unnamed.NoVersion.INSTANCE, saved, null)));
        unnamed.LayoutSession game = new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.PORTRAIT, "ef".repeat(32), 0L);
        Object read = readLayouts(repository, game, saved).result; // the IO thread serves the write first
        assertTrue(String.valueOf(read), read instanceof unnamed.ValidResult);
        unnamed.Layout2 layout = ((unnamed.ValidResult) read).record.content;

        // The game screen's touch stage over that layout: a finger down on A's centre presses A, lifting it releases A.
        unnamed.Rect2 stage = new unnamed.Rect2(0, 0, 360, 640);
        unnamed.PointerSession touch = new unnamed.PointerSession(java.util.UUID.randomUUID(), layout,
                new unnamed.TouchLayoutReference(stage, stage), unnamed.InputMode.LOCAL_GAME, stage);
        long t = SystemClock.uptimeMillis();
        unnamed.Outcome down = touch.beginPointer(0, a.center, t, false);
        assertTrue(String.valueOf(down), down instanceof unnamed.Linked);
        unnamed.ResultSnapshot pressed = touch.snapshot();
        assertEquals(PadButton.A.getMask(), pressed.buttons);
        assertEquals(java.util.Set.of(a.id), pressed.sources);
        unnamed.PointerSession.endPointer(touch, ((unnamed.Linked) down).record, a.center, t + 80);
        assertEquals(0, touch.snapshot().buttons);
    }

    private static unnamed.ReadError readLayouts(unnamed.TouchLayoutRepository repository, unnamed.LayoutSession session,
            unnamed.Layout2 version) throws InterruptedException {
        java.util.UUID id = java.util.UUID.randomUUID();
        repository.requestRead(id, session, version);
        for (int i = 0; i < 500; i++) {
            Object read = ((unnamed.TouchLayoutState) repository.stateFlow.getValue()).read;
            if (read instanceof unnamed.ReadError && ((unnamed.ReadError) read).requestId.equals(id)) return (unnamed.ReadError) read;
            Thread.sleep(10);
        }
        throw new AssertionError(String.valueOf(((unnamed.TouchLayoutState) repository.stateFlow.getValue()).read));
    }
}
