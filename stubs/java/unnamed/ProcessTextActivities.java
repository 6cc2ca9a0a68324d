// Stand-in for Compose foundation's process-text query: the activities that take ACTION_PROCESS_TEXT for plain text.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ProcessTextActivities {
    public static final ValueTransform QUERY = new ValueTransform() {
        @Override
        public Object invoke(Object context) {
            return ((Context) context).getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        }
    };

    private ProcessTextActivities() {}
}
