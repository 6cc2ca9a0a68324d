// Stand-in for WindowInsetsCompat.BuilderImpl: builds a WindowInsetsCompat on the platform builder.
package unnamed;

import android.view.WindowInsets;

public class StatusException {
    public final WindowInsets.Builder platformBuilder;

    public StatusException() {
        platformBuilder = new WindowInsets.Builder();
    }

    public StatusException(SessionSeed insets) {
        WindowInsets w = insets == null ? null : insets.toWindowInsets();
        platformBuilder = w != null ? new WindowInsets.Builder(w) : new WindowInsets.Builder();
    }

    public SessionSeed build() {
        return SessionSeed.fromInsets(null, platformBuilder.build());
    }
}
