package cn.taldelix.nova.core;

import static org.junit.Assert.*;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import cn.taldelix.nova.PlayTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A plain Application: NovaApplication's start needs the firmware, and this test needs only the core.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeBridgeTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private File rom(String title, String code) throws Exception {
        return PlayTest.rom(tmp.newFile(code + ".gba"), title, code);
    }

    @Test
    public void identifiesARomAndRefusesOtherFiles() throws Exception {
        File rom = rom("NOVA TEST", "ANVE");
        String[] info = NativeBridge.nativeInspect(rom.getPath());
        assertEquals("NOVA TEST", info[0]);
        assertEquals("ANVE", info[1]);
        assertEquals(0, NativeBridge.nativeIdentify(rom.getPath()));

        File text = tmp.newFile("notes.txt");
        Files.write(text.toPath(), new byte[512]);
        assertNull(NativeBridge.nativeInspect(text.getPath()));
        assertEquals(-1, NativeBridge.nativeIdentify(text.getPath()));
    }

    @Test
    public void runsSavesAndRestoresASession() throws Exception {
        File saves = tmp.newFolder("saves");
        assertTrue(NativeBridge.nativeConfigure(tmp.newFolder("runtime").getPath(), saves.getPath() + "/"));
        long ptr = NativeBridge.nativeCreate();
        assertNull(NativeBridge.nativeLoad(ptr, rom("GAME", "BGME").getPath(), null));
        assertEquals(120, NativeBridge.nativeRunFrames(ptr, 120));
        byte[] state = NativeBridge.nativeCaptureState(ptr);
        NativeBridge.nativeRunFrames(ptr, 30);
        double[] info = new double[4];
        assertEquals(240 * 160, NativeBridge.nativeCopyFrame(ptr, info).length);
        assertEquals(150.0, info[3], 0);
        assertTrue(NativeBridge.nativeRestoreState(ptr, state));
        assertFalse(NativeBridge.nativeRestoreState(ptr, new byte[] { 1, 2, 3 }));
        assertEquals(120.0, NativeBridge.nativeStats(ptr)[0], 0);
        assertTrue(NativeBridge.nativeSaveBattery(ptr));
        assertEquals(32768, new File(saves, "BGME.sav").length());
        NativeBridge.nativeDestroy(ptr);
    }
}
