package cn.taldelix.nova;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.RomIdentifier;

// The build bundles no firmware, so the start must refuse: the database is laid out, the check fails, nothing is marked done.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartTest {
    @Test
    public void refusesToStartWithoutTheBundledFirmware() throws Exception {
        RomIdentifier.initialized = false;
        NovaApplication app = new NovaApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        IllegalStateException e = assertThrows(IllegalStateException.class, app::onCreate);
        assertEquals("随包 GBA BIOS 校验失败", e.getMessage());
        assertFalse(RomIdentifier.initialized);
        assertTrue(new File(app.getNoBackupFilesDir(), "runtime/ares/Database/Game Boy Advance.bml").length() > 0);
        assertNull(app.engine);
    }
}
