// Stand-in for androidx.lifecycle.ProcessLifecycleOwner, attached to the application.
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppLifecycleTracker extends LifecycleHolder {
    public void attach(Context context) {
        handler();
        registry.handleEvent(LifecycleEvent.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ForegroundLifecycleCallbacks(this));
    }
}
