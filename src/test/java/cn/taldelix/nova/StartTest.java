package cn.taldelix.nova;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.RomIdentifier;

// The real start, NovaApplication.onCreate and then MainActivity. The build bundles the firmware only
// when a copy is put in place (README): without it the start must refuse (the database is laid out,
// the check fails, nothing is marked done); with it the start completes and the library shows.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {
    @Test
    public void startsOnlyWithTheBundledFirmware() throws Exception {
        RomIdentifier.initialized = false;
        NovaApplication app = new NovaApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        boolean bundled;
        try {
            app.getAssets().open("firmware/gba-bios.bin").close();
            bundled = true;
        } catch (IOException absent) {
            bundled = false;
        }
        if (!bundled) {
            IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
            assertEquals("随包 GBA BIOS 校验失败", e.getMessage());
            assertFalse(RomIdentifier.initialized);
            assertTrue(new File(app.getNoBackupFilesDir(), "runtime/ares/Database/Game Boy Advance.bml").length() > 0);
            assertNull(app.engine);
            return;
        }
        app.onCreate();
        assertTrue(RomIdentifier.initialized);
        assertNotNull(app.engine);
        // MainActivity on the application just started, as the launcher starts it.
        RuntimeEnvironment.application = app;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            assertSame(app, controller.get().getApplication());
            assertNotNull(MainWindowTest.host(controller.get().getWindow().getDecorView()).surface.findByText("No games yet"));
        }
    }
}
