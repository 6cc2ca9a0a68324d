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

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.taldelix.nova.core.NativeBridge;
import unnamed.EmulatorSession;
import unnamed.GameConfig;
import unnamed.ImportInbox2;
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

    // The node that shows exactly this text (a control's label on the touch surface).
    static unnamed.Icons shown(unnamed.RenderSurface screen, String text) {
        for (unnamed.Icons n : screen.allNodes()) if (n.text().equals(text + "\n")) return n;
        return null;
    }

    // Runs the main looper until the text shows (the touch layouts are read and written on their own thread).
    static void awaitText(unnamed.RenderSurface screen, String text) throws InterruptedException {
        for (int i = 0; i < 500 && shown(screen, text) == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(text, shown(screen, text));
    }

    // A finger down on the middle of node, moved by (dx, dy) pixels and lifted.
    static void drag(unnamed.RenderSurface screen, unnamed.Icons node, float dx, float dy) {
        int[] b = node.boundsInRoot();
        float x = (b[0] + b[2]) / 2f, y = (b[1] + b[3]) / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], x + (i > 0 ? dx : 0), y + (i > 0 ? dy : 0), 0));
            idle();
        }
    }

    private static unnamed.Layout2 stored(unnamed.LayoutSession session) throws InterruptedException {
        unnamed.TouchLayoutRepository repository = ((NovaApplication) RuntimeEnvironment.getApplication()).engine.getContextState();
        Object read = readLayouts(repository, session, new unnamed.Layout2(0, java.util.List.of(), java.util.List.of(), new unnamed.LayerSet())).result;
        return read instanceof unnamed.ValidResult ? ((unnamed.ValidResult) read).record.content : null;
    }

    // Menu, Edit touch layout in the game: the editor's surface shows the game's layout, once read (on the layouts' own
    // thread), over the game's touch controls.
    private static void editInGame(unnamed.RenderSurface screen) throws InterruptedException {
        for (String text : new String[] {"Menu", "Edit touch layout"}) {
            assertTrue(text, screen.click(screen.findByText(text)));
            idle();
        }
        for (int i = 0; i < 500 && screen.findAllByText("Start").size() < 2; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private static unnamed.RenderSurface layoutEditor(MainActivity activity, String... choices) {
        unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
        for (String text : new String[] {"Settings", "Touch layouts", "Game Boy Advance"}) {
            assertTrue(text, screen.click(screen.findByText(text)));
            idle();
        }
        for (String text : choices) {
            assertTrue(text, screen.click(screen.findByText(text)));
            idle();
        }
        return screen;
    }

    // A game started from its tile, with the right edge of its A control on its touch layer (once at edge, if given:
    // the layer reads the game's layout after it shows), which then leaves it.
    private static int rightOfA(MainActivity activity, String title, int edge) throws InterruptedException {
        PlayTest.playFromTile(activity, title);
        unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
        awaitText(screen, "A");
        int right = shown(screen, "A").boundsInRoot()[2];
        for (int i = 0; i < 500 && edge > 0 && right != edge; i++) {
            Thread.sleep(10);
            idle();
            right = shown(screen, "A").boundsInRoot()[2];
        }
        assertTrue(screen.click(screen.findByText("Menu")));
        idle();
        assertTrue(screen.click(screen.findByText("Exit game")));
        idle();
        return right;
    }

    @Test
    public void aControlMovedInTheLayoutEditorIsSavedForOneGameInsideTheSafeArea() throws Exception {
        ImportInbox2 graph = ((NovaApplication) RuntimeEnvironment.getApplication()).engine;
        PlayTest.addToLibrary(graph.deviceStore, rom("LAYOUT", "BLAY"));
        PlayTest.addToLibrary(graph.deviceStore, rom("OTHER", "BOTH"));
        try (ActivityController<MainActivity> controller = mainWindow().visible()) {
            // Settings, Touch layouts, Game Boy Advance, for this game: A dragged far past the stage's right edge, saved.
            unnamed.RenderSurface screen = layoutEditor(controller.get(), "LAYOUT");
            awaitText(screen, "A");
            drag(screen, shown(screen, "A"), 400, -30);
            assertTrue(screen.click(screen.findByText("Save layout")));
            awaitText(screen, "Layout saved.");
            assertNotNull(screen.findByText("Moved inside the safe area: A"));
        }
        // That game's touch controls have A moved back inside the safe area, at the screen's right edge; another game's don't.
        try (ActivityController<MainActivity> controller = mainWindow()) {
            int width = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface.getWidth();
            assertEquals(width, rightOfA(controller.get(), "LAYOUT", width));
            assertTrue(rightOfA(controller.get(), "OTHER", 0) < width - 8);
        }
    }

    // A layout file's control: its endpoint (JSON) at (x, y) of the safe area.
    private static String control(String endpoint, double x, String shape) {
        return "{\"id\":\"" + java.util.UUID.randomUUID() + "\",\"endpoint\":" + endpoint + ",\"x\":" + x + ",\"y\":0.5,\"size\":60,"
                + "\"slide\":\"NONE\",\"shape\":\"" + shape + "\",\"opacity\":1}";
    }

    @Test
    public void anImportedLayoutFileIsListedAndSavedForAGame() throws Exception {
        GameConfig game = PlayTest.addToLibrary(((NovaApplication) RuntimeEnvironment.getApplication()).engine.deviceStore, rom("IMPORTED", "BIMP"));
        // A layout file with three controls: Start in the middle, a sequence (A held, then B held) and Menu.
        Uri uri = Uri.parse("content://nova.test.files/pad.json");
        String step = "{\"button\":\"%s\",\"tap\":false,\"turbo\":false}";
        byte[] file = ("{\"layout\":{\"model\":0,\"mode\":0,\"groups\":[],\"layers\":{},\"controls\":["
                + control("{\"type\":\"normal\",\"button\":\"START\"}", 0.5, "CIRCLE") + ","
                + control("{\"type\":\"sequence\",\"steps\":[" + String.format(step, "A") + "," + String.format(step, "B") + "]}", 0.2, "CIRCLE")
                + "," + control("{\"type\":\"menu\"}", 0.8, "PILL") + "]}}").getBytes(StandardCharsets.UTF_8);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new java.io.ByteArrayInputStream(file));
        try (ActivityController<MainActivity> controller = mainWindow().visible()) {
            MainActivity activity = controller.get();
            unnamed.RenderSurface screen = layoutEditor(activity, "IMPORTED", "Import a layout file");
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
            shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
            idle();
            assertNotNull(screen.findByText("pad.json: 3 controls"));
            assertTrue(screen.click(screen.findByText("Use it for this game")));
            awaitText(screen, "Layout saved.");
            // The editor reads the game's layout again: Start alone.
            for (int i = 0; i < 500 && (shown(screen, "A") != null || shown(screen, "Start") == null); i++) {
                Thread.sleep(10);
                idle();
            }
            assertNull(shown(screen, "A"));
            assertNotNull(shown(screen, "Start"));
        }
        unnamed.Layout2 layout = stored(new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.PORTRAIT, game.sha256, 0L));
        assertEquals(3, layout.controls.size());
        assertEquals(new unnamed.NormalButtonState(unnamed.MagicValue.START), ((unnamed.PointerDef) layout.controls.get(0)).endpoint);

        // In the game, the sequence, let go, presses A for 50 ms, nothing for 50, B for 50, then nothing; Menu opens the quick menu.
        try (ActivityController<MainActivity> controller = mainWindow()) {
            EmulatorSession session = PlayTest.playFromTile(controller.get(), "IMPORTED");
            unnamed.RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            assertArrayEquals(new int[] {PadButton.A.getMask(), 0, PadButton.B.getMask(), 0, 0}, letGo(screen, session, "A↓ → B↓", 5));
            float[] menu = middle(shown(screen, "Menu"));
            touch(screen, MotionEvent.ACTION_DOWN, 0, menu);
            touch(screen, MotionEvent.ACTION_UP, 0, menu);
            assertNotNull(screen.findByText("Quick save"));
        }
    }

    // The last node that shows exactly this text (in the controls screen: its own button, after the selected control's
    // label and the touch surface's), tapped.
    private static void tap(unnamed.RenderSurface screen, String text) {
        unnamed.Icons last = null;
        for (unnamed.Icons n : screen.allNodes()) if (n.text().equals(text + "\n")) last = n;
        assertTrue(text, screen.click(last));
        idle();
    }

    // The icon button showing this icon (the controls screen's Add and its confirm, Check), tapped.
    private static void tapIcon(unnamed.RenderSurface screen, String name) {
        for (unnamed.Icons n : screen.allNodes()) {
            Object icon = n.semantics().get("Icon");
            if (icon instanceof unnamed.ji0 && ((unnamed.ji0) icon).name.equals(name)) {
                assertTrue(name, screen.click(n));
                idle();
                return;
            }
        }
        fail(name);
    }

    @Test
    public void aControlSelectedInTheLayoutEditorIsEditedInItsControlsScreen() throws Exception {
        GameConfig game = PlayTest.addToLibrary(((NovaApplication) RuntimeEnvironment.getApplication()).engine.deviceStore, rom("EDITED", "BEDT"));
        try (ActivityController<MainActivity> controller = mainWindow().visible()) {
            // Settings, Touch layouts, Game Boy Advance, for this game: B selected opens its controls screen, made a sequence
            // of A (its first step) and B added, applied.
            unnamed.RenderSurface screen = layoutEditor(controller.get(), "EDITED");
            awaitText(screen, "B");
            assertNull(screen.findByText("Steps"));
            drag(screen, shown(screen, "B"), 0, 0);
            tap(screen, "Button");
            tap(screen, "Sequence");
            assertNotNull(shown(screen, "1. A"));
            tapIcon(screen, "Filled.Add");
            tap(screen, "B");
            assertNotNull(shown(screen, "2. B"));
            tapIcon(screen, "Filled.Check");
            assertNotNull(shown(screen, "A → B"));
            assertNull(screen.findByText("Steps"));
            // A made a combo, which holds B and steps A: holding A as well is refused on the editor's error line.
            drag(screen, shown(screen, "A"), 0, 0);
            tap(screen, "Button");
            tap(screen, "Combo");
            assertNotNull(shown(screen, "• B"));
            tap(screen, "A");
            assertNotNull(shown(screen, "This button is already in the combo."));
            assertNull(shown(screen, "• A"));
            tapIcon(screen, "Filled.Check");
            assertTrue(screen.click(screen.findByText("Save layout")));
            awaitText(screen, "Layout saved.");
        }
        // The refused button was not taken: the combo holds B alone.
        unnamed.Layout2 layout = stored(new unnamed.LayoutSession((byte) 0, unnamed.ScreenMode.PORTRAIT, game.sha256, 0L));
        java.util.List<Object> endpoints = new java.util.ArrayList<>();
        for (Object control : layout.controls) endpoints.add(((unnamed.PointerDef) control).endpoint);
        unnamed.ZoneEntry tapA = new unnamed.ZoneEntry(unnamed.MagicValue.A, true, false);
        assertTrue(endpoints.toString(), endpoints.contains(new unnamed.SequenceTarget(java.util.List.of(tapA,
                new unnamed.ZoneEntry(unnamed.MagicValue.B, true, false)))));
        assertTrue(endpoints.toString(), endpoints.contains(new unnamed.FiniteComboTarget(java.util.List.of(unnamed.MagicValue.B), java.util.List.of(tapA))));

        // In the game the sequence, let go, presses A for 150 ms (a tap), nothing for 50, then B for 150.
        try (ActivityController<MainActivity> controller = mainWindow()) {
            EmulatorSession session = PlayTest.playFromTile(controller.get(), "EDITED");
            unnamed.RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            int a = PadButton.A.getMask(), b = PadButton.B.getMask();
            assertArrayEquals(new int[] {a, a, a, 0, b, b, b, 0}, letGo(screen, session, "A → B", 8));
        }
    }

    @Test
    public void aControlEditedInTheGamesOwnLayoutEditorKeepsItsActionAfterARestart() throws Exception {
        NovaApplication app = (NovaApplication) RuntimeEnvironment.getApplication();
        PlayTest.addToLibrary(app.engine.deviceStore, rom("CHORD", "BCHD"));
        try (ActivityController<MainActivity> controller = mainWindow()) {
            // In the game, Menu, Edit touch layout: A selected made a chord (of A and B), applied and saved.
            PlayTest.playFromTile(controller.get(), "CHORD");
            unnamed.RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            awaitText(screen, "A");
            editInGame(screen);
            drag(screen, shown(screen, "A"), 0, 0);
            tap(screen, "Button");
            tap(screen, "Chord");
            tapIcon(screen, "Filled.Check");
            assertTrue(screen.click(screen.findByText("Save layout")));
            awaitText(screen, "Layout saved.");
        }
        // The application starts again: in the game that control presses A and B together.
        app.onCreate();
        try (ActivityController<MainActivity> controller = mainWindow()) {
            EmulatorSession session = PlayTest.playFromTile(controller.get(), "CHORD");
            unnamed.RenderSurface screen = MainWindowTest.host(controller.get().getWindow().getDecorView()).surface;
            awaitText(screen, "A + B");
            float[] chord = middle(shown(screen, "A + B"));
            touch(screen, MotionEvent.ACTION_DOWN, 0, chord);
            assertEquals(PadButton.A.getMask() | PadButton.B.getMask(), buttonsOfPort0(session));
            touch(screen, MotionEvent.ACTION_UP, 0, chord);
            assertEquals(0, buttonsOfPort0(session));
        }
    }

    // The control showing label touched and let go: the buttons pressed in the core then and every 50 ms after, count times.
    private static int[] letGo(unnamed.RenderSurface screen, EmulatorSession session, String label, int count) throws InterruptedException {
        awaitText(screen, label);
        float[] at = middle(shown(screen, label));
        touch(screen, MotionEvent.ACTION_DOWN, 0, at);
        touch(screen, MotionEvent.ACTION_UP, 0, at);
        int[] pressed = new int[count];
        for (int i = 0; i < count; i++) {
            pressed[i] = buttonsOfPort0(session);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return pressed;
    }

    // A touch event of one or two fingers at the given points, the pointer at index acting (pointer ids = indexes).
    private static void touch(unnamed.RenderSurface screen, int action, int index, float[]... at) {
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[at.length];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[at.length];
        for (int i = 0; i < at.length; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            p[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = at[i][0];
            c[i].y = at[i][1];
            c[i].pressure = 1f;
        }
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT, at.length, p, c, 0, 0,
                1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        idle();
    }

    private static float[] middle(unnamed.Icons node) {
        int[] b = node.boundsInRoot();
        return new float[] {(b[0] + b[2]) / 2f, (b[1] + b[3]) / 2f};
    }

    // Each control of the default layout, touched alone, presses its own button in the core (Start first, the D-pad
    // by its arms) and vibrates; with Vibrate on D-pad turned off on the Gamepad page the D-pad doesn't, A still does.
    @Test
    public void eachTouchControlPressesItsOwnButtonAndTheDPadVibratesByItsSwitch() throws Exception {
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            PlayTest.addToLibrary(((NovaApplication) activity.getApplication()).engine.deviceStore, rom("BUTTONS", "BBTN"));
            unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            android.os.Vibrator vibrator = (android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            for (boolean dPadVibrates : new boolean[] {true, false}) {
                for (String text : dPadVibrates ? new String[0]
                        : new String[] {"Menu", "Exit game", "Settings", "Gamepad", "Vibrate on D-pad", "Back", "Library"}) {
                    assertTrue(text, screen.click(screen.findByText(text)));
                    idle();
                }
                EmulatorSession session = PlayTest.playFromTile(activity, "BUTTONS");
                awaitText(screen, "A");
                float[] pad = middle(shown(screen, "8-way D-pad"));
                java.util.Map<PadButton, float[]> at = new java.util.LinkedHashMap<>();
                for (PadButton button : new PadButton[] {PadButton.START, PadButton.SELECT, PadButton.L, PadButton.R, PadButton.A, PadButton.B}) {
                    at.put(button, middle(shown(screen, button.name().charAt(0) + button.name().substring(1).toLowerCase())));
                }
                at.put(PadButton.UP, new float[] {pad[0], pad[1] - 40});
                at.put(PadButton.DOWN, new float[] {pad[0], pad[1] + 40});
                at.put(PadButton.LEFT, new float[] {pad[0] - 40, pad[1]});
                at.put(PadButton.RIGHT, new float[] {pad[0] + 40, pad[1]});
                for (java.util.Map.Entry<PadButton, float[]> control : at.entrySet()) {
                    PadButton button = control.getKey();
                    org.robolectric.shadows.ShadowVibrator.reset();
                    touch(screen, MotionEvent.ACTION_DOWN, 0, control.getValue());
                    assertEquals(button.name(), button.getMask(), buttonsOfPort0(session));
                    assertEquals(button.name(), dPadVibrates || button.ordinal() > 3 ? 12 : 0, shadowOf(vibrator).getMilliseconds());
                    touch(screen, MotionEvent.ACTION_UP, 0, control.getValue());
                    assertEquals(0, buttonsOfPort0(session));
                }
            }
        }
    }

    @Test
    public void theTouchControlsOfAGameFromItsTilePressItsButtonsInTheCore() throws Exception {
        try (ActivityController<MainActivity> controller = mainWindow()) {
            MainActivity activity = controller.get();
            PlayTest.addToLibrary(((NovaApplication) activity.getApplication()).engine.deviceStore, rom("TOUCH", "BTCH"));
            EmulatorSession session = PlayTest.playFromTile(activity, "TOUCH");
            unnamed.RenderSurface screen = MainWindowTest.host(activity.getWindow().getDecorView()).surface;
            // The game has no layout of its own, nor its console: the default one shows.
            awaitText(screen, "A");
            float[] a = middle(shown(screen, "A")), b = middle(shown(screen, "B"));
            // A finger on A presses A in the core (and vibrates); a second one on B adds B; lifting them releases them.
            touch(screen, MotionEvent.ACTION_DOWN, 0, a);
            assertEquals(PadButton.A.getMask(), buttonsOfPort0(session));
            assertEquals(12, shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
            touch(screen, MotionEvent.ACTION_POINTER_DOWN, 1, a, b);
            assertEquals(PadButton.A.getMask() | PadButton.B.getMask(), buttonsOfPort0(session));
            touch(screen, MotionEvent.ACTION_POINTER_UP, 1, a, b);
            assertEquals(PadButton.A.getMask(), buttonsOfPort0(session));
            touch(screen, MotionEvent.ACTION_UP, 0, a);
            assertEquals(0, buttonsOfPort0(session));

            // The in-game menu edits the layout in the game: A dragged left and saved for this game; Done returns to the
            // menu, and the game's controls have A moved.
            editInGame(screen);
            assertNull(screen.findByText("Resume"));
            drag(screen, shown(screen, "A"), -60, 0);
            assertTrue(screen.click(screen.findByText("Save layout")));
            awaitText(screen, "Layout saved.");
            for (String text : new String[] {"Done", "Resume"}) {
                assertTrue(text, screen.click(screen.findByText(text)));
                idle();
            }
            for (int i = 0; i < 500 && middle(shown(screen, "A"))[0] > a[0] - 30; i++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals(a[0] - 60, middle(shown(screen, "A"))[0], 2);
        }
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
