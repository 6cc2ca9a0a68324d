// Stand-in for androidx.activity.result.ActivityResultRegistry as the activity holds it.
package unnamed;

public abstract class ResultRegistry extends ActivityResultRegistry {
}
