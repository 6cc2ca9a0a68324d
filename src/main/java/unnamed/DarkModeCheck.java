package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Kind 20: the system bars' dark mode check, true while the configuration is in night mode. */
public final class DarkModeCheck implements ValueTransform {
    public final byte kind;

    public DarkModeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
