package unnamed;

// Stand-in for the Dispatchers.Default dispatcher type.
public abstract class BackgroundScheduler extends DefaultContext {
}
