/*
 * Counts activities down on a shared AppLifecycleTracker as they pause or stop. Before each
 * activity is created, it registers a StartResumeCallbacks that counts them back up. When the
 * resumed count reaches zero, the pause runnable is posted with a 700 ms delay. ON_STOP is sent
 * only when the last started activity stops and a pause has already been dispatched.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ForegroundLifecycleCallbacks extends ActivityCallbacksAdapter {

	final AppLifecycleTracker tracker;

	public ForegroundLifecycleCallbacks(AppLifecycleTracker tracker) {
		this.tracker = tracker;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
		AppLifecycleTracker tracker = this.tracker;
		if (--tracker.resumedCount == 0) {
			// the pause is reported after a short delay
			tracker.handler.postDelayed(tracker.delayedPauseRunnable, 700L);
		}
	}

	@Override
	public void onActivityPreCreated(Activity activity, Bundle bundle) {
		// This per-activity registration is what makes that activity's post-start and post-resume
		// events increment the counters.
		activity.registerActivityLifecycleCallbacks(new StartResumeCallbacks(this.tracker));
	}

	@Override
	public void onActivityStopped(Activity activity) {
		AppLifecycleTracker tracker = this.tracker;
		// Requiring pauseDispatched keeps ON_STOP from going out before the delayed pause.
		// stopDispatched lets StartResumeCallbacks send ON_START later.
		if (--tracker.startedCount == 0 && tracker.pauseDispatched) {
			tracker.registry.handleEvent(LifecycleEvent.ON_STOP);
			tracker.stopDispatched = true;
		}
	}
}
