// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle that follows its
// callbacks, an activity result registry, a back dispatcher, and a saved-state registry (restored in
// onCreate, saved in onSaveInstanceState).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Follows ComponentActivity for lifecycle, activity results, back handling and saved state, but it
 * keeps no ViewModelStore, which ComponentActivity owns.
 */
public class ComponentHost extends Activity implements LifecycleOwner, StateOwner {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    public static int requestCode;

    public final LifecycleTracker lifecycleTracker = new LifecycleTracker(this);
    public final ri1 savedStateRegistryController = new ri1(new SavedStateController(this, null));
    public final ResultRegistry resultRegistry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, Object contract, Object input) {
            // Always starts the intent for a result. ComponentActivity also returns synchronous
            // contract results directly and sends permission and IntentSender requests by their
            // own routes.
            Intent intent = ((ResultContract) contract).createIntent(ComponentHost.this, input);
            Bundle options = intent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
            startActivityForResult(intent, requestCode, options);
        }
    };
    public final ActivityResultRegistry activityResultRegistry = resultRegistry;
    public final OnBackPressedDispatcherHelper onBackPressedDispatcher = new OnBackPressedDispatcherHelper(() -> {
        try {
            ComponentHost.super.onBackPressed();
        } catch (IllegalStateException e) {
            // Thrown when state was already saved; back then does nothing, as in the library.
        }
    });
    private final boolean viaCallbacks = Build.VERSION.SDK_INT >= 29;

    public ComponentHost() {
        if (Build.VERSION.SDK_INT >= 33) {
            lifecycleTracker.addObserver(new BackDispatcherLifecycleObserver(onBackPressedDispatcher, this));
        }
        if (viaCallbacks) {
            // Like ReportFragment: up events after the activity's own callbacks, down events before.
            registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
                @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycleTracker.handleEvent(LifecycleEvent.ON_CREATE); }
                @Override public void onActivityPostStarted(Activity a) { lifecycleTracker.handleEvent(LifecycleEvent.ON_START); }
                @Override public void onActivityPostResumed(Activity a) { lifecycleTracker.handleEvent(LifecycleEvent.ON_RESUME); }
                @Override public void onActivityPrePaused(Activity a) { lifecycleTracker.handleEvent(LifecycleEvent.ON_PAUSE); }
                @Override public void onActivityPreStopped(Activity a) { lifecycleTracker.handleEvent(LifecycleEvent.ON_STOP); }
                @Override public void onActivityPreDestroyed(Activity a) { lifecycleTracker.handleEvent(LifecycleEvent.ON_DESTROY); }
            });
        }
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycleTracker;
    }

    @Override
    public ri1 getSavedStateRegistry() {
        return savedStateRegistryController;
    }

    public OnBackPressedDispatcherHelper getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.o(savedInstanceState);
        if (savedInstanceState != null) {
            resultRegistry.restore(savedInstanceState.getBundle("android:support:activity-result"));
        }
        super.onCreate(savedInstanceState);
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (!viaCallbacks) lifecycleTracker.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Like ComponentActivity: the lifecycle goes back to CREATED before state is saved.
        if (lifecycleTracker.state.compareTo(LifecycleState.CREATED) > 0) {
            lifecycleTracker.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
        Bundle results = new Bundle();
        resultRegistry.save(results);
        // Stores the result bundle straight in outState. ComponentActivity instead registers it as
        // a saved-state provider under this key.
        outState.putBundle("android:support:activity-result", results);
        savedStateRegistryController.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.getBackHandler().dispatchBack();
    }
}
