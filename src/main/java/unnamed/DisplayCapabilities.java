package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/** What the external display page's settings button checks before it launches (ActionLambda kind 3). */
public final class DisplayCapabilities {
    public final boolean available;
    public final boolean supported;
    public final boolean permitted;
    public final boolean blocked;
    public final boolean closing;

    public DisplayCapabilities(boolean available, boolean supported, boolean permitted, boolean blocked, boolean closing) {
        this.available = available;
        this.supported = supported;
        this.permitted = permitted;
        this.blocked = blocked;
        this.closing = closing;
    }

    // Read from the controller's activity: it has a display, the device can show activities on a
    // second display, the controller is live, it is not in picture-in-picture, and not finishing.
    public static DisplayCapabilities of(PresentationController controller) {
        Activity activity = controller.activity;
        return new DisplayCapabilities(activity.getDisplay() != null,
                activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_ACTIVITIES_ON_SECONDARY_DISPLAYS),
                !controller.destroyed, activity.isInPictureInPictureMode(), activity.isFinishing());
    }
}
