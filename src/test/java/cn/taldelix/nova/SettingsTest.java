package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActionHandler4;
import unnamed.AppPreferences;
import unnamed.ImportInbox2;
import unnamed.Language;
import unnamed.ScalingMode;
import unnamed.SettingLambda;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
    }

    private static NovaApplication app() {
        return (NovaApplication) RuntimeEnvironment.getApplication();
    }

    // The video page's scaling row hands its choice to SettingLambda kind 6 (ComposeCaseLambda case 3).
    @Test
    public void pixelAlignedScalingIsKeptAcrossARestart() throws Exception {
        NovaApplication app = app();
        ImportInbox2 graph = app.engine;
        assertEquals(ScalingMode.ADAPTIVE, graph.preferences.scaleMode.getValue());

        new SettingLambda(graph, (byte) 6).invoke(ScalingMode.PIXEL_ALIGNED);
        assertEquals(ScalingMode.PIXEL_ALIGNED, graph.preferences.scaleMode.getValue());

        // A restart reads the same "nova" preferences afresh.
        assertEquals(ScalingMode.PIXEL_ALIGNED, new AppPreferences(app).scaleMode.getValue());
        android.app.QueuedWork.waitToFinish();
        shadowOf(Looper.getMainLooper()).idle();
        String xml = new String(Files.readAllBytes(new File(app.getDataDir(), "shared_prefs/nova.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(xml, xml.contains("\"video.scalingMode\">pixelAligned<"));
    }

    // The language list's choice goes to ActionHandler4 kind 12: from API 33 the platform keeps it.
    @Test
    public void choosingALanguageGoesToThePlatformFromApi33() {
        NovaApplication app = app();
        new ActionHandler4(app, app.engine, (byte) 12).invoke(Language.JAPANESE);
        assertEquals("ja", app.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags());
    }

    // Below API 33 the choice is stored, and MainActivity.attachBaseContext applies it to the next activity.
    // The build runs API 35 only, so the code's own rule (Build.VERSION.SDK_INT < 33) is met by setting SDK_INT.
    @Test
    public void belowApi33TheStoredLanguageReachesTheNextActivity() {
        NovaApplication app = app();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            new ActionHandler4(app, app.engine, (byte) 12).invoke(Language.FRENCH);
            assertEquals("fr", new AppPreferences(app).store.getString("app.language", null));
            try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create()) {
                assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).toLanguageTag());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
