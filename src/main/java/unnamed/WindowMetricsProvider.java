/*
 * Builds a Session from the current window's bounds and density, read from the WindowManager of
 * the given context.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements SessionFactory {
   public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

   @Override
   public final Session create(Context context, SlotKeys keys) {
      WindowManager windowManager;
      // A UI context supplies its own WindowManager; any other context uses the application
      // context's.
      if (context.isUiContext()) {
         windowManager = context.getSystemService(WindowManager.class);
      } else {
         windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
      }

      return new Session(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
            windowManager.getCurrentWindowMetrics().getDensity());
   }
}
