/*
 * Launches the main activity under Robolectric, finds the Compose host view in its window and
 * drives that host's render surface by visible text. The test checks that the library's empty
 * state shows first and that Settings replaces it. It then opens a settings page and checks that
 * the system back key returns to the settings list without closing the activity.
 */
package cn.taldelix.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ComposeHostView;
import unnamed.RenderSurface;

@RunWith(RobolectricTestRunner.class)
public class MainWindowTest {
    @BeforeClass
    public static void behindTheCheck() throws Exception {
        BehindTheCheck.begin();
    }

    /**
     * Depth-first search in child order that returns the first ComposeHostView found, or null when
     * the tree has none; callers dereference the result directly.
     */
    static ComposeHostView host(View v) {
        if (v instanceof ComposeHostView) return (ComposeHostView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ComposeHostView h = host(((ViewGroup) v).getChildAt(i));
                if (h != null) return h;
            }
        }
        return null;
    }

    @Test
    public void startsOnTheLibraryAndTheRailOpensTheSettingsAndItsPages() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertNotNull(((NovaApplication) activity.getApplication()).engine);
            RenderSurface screen = host(activity.getWindow().getDecorView()).surface;
            assertNotNull(screen.findByText("No games yet"));
            assertTrue(screen.click(screen.findByText("Settings")));
            // Clicks post their effects to the main looper, so idling it lets the new page compose
            // before the next lookup.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(screen.findByText("No games yet"));
            assertNotNull(screen.findByText("Open-source licenses"));

            // A settings page opens over the list, and the system back key returns to the list.
            assertTrue(screen.click(screen.findByText("Controllers")));
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.findByText("Player 1"));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Back is consumed by the page stack here rather than finishing the activity.
            assertFalse(activity.isFinishing());
            assertNull(screen.findByText("Player 1"));
            assertNotNull(screen.findByText("Open-source licenses"));
        }
    }
}
