/*
 * Composes the about page. The first row is a text padded 16 dp on every side, holding the app
 * name plus the installed version when one can be read. Four section headers follow it, each
 * opening a page through the navigator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

/** Body of the about page: app name and version, then the licence, privacy, terms and service pages. */
public final class ContextNavigatorLambda implements Function3 {
    public final Context context;
    public final DelimitedStringList navigator;
    public final byte kind;

    public ContextNavigatorLambda(Context context, DelimitedStringList navigator, byte kind) {
        this.context = context;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposableGroup c = (ComposableGroup) composer;
        String version;
        // The version comes from the package manager for this app's own package. Any exception, or
        // a null versionName, leaves the row showing only the name.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            version = null;
        }
        String name = context.getString(R.string.app_name);
        SettingsRows.text(version != null ? name + " " + version : name, Paddings.sides(DefaultModifier.INSTANCE, 16.0f, 16.0f, 16.0f, 16.0f), HashSeeds.UNSPECIFIED, c);
        // The headers appear in this order. Each header's RouteAction kind (3, 2, 0, 1) decides
        // which page it opens, so reordering these lines changes the list order but not the
        // targets.
        LicenseScreens.sectionHeader(TextFieldUtilsKt.getStringRes(2131296261, c), new RouteAction(navigator, (byte) 3), c, 0);
        LicenseScreens.sectionHeader(TextFieldUtilsKt.getStringRes(2131296263, c), new RouteAction(navigator, (byte) 2), c, 0);
        LicenseScreens.sectionHeader(TextFieldUtilsKt.getStringRes(2131296268, c), new RouteAction(navigator, (byte) 0), c, 0);
        LicenseScreens.sectionHeader(TextFieldUtilsKt.getStringRes(2131296266, c), new RouteAction(navigator, (byte) 1), c, 0);
        return Unit.INSTANCE;
    }
}
