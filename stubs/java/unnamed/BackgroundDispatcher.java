package unnamed;

// Stand-in for the Dispatchers.Default dispatcher type.
public abstract class BackgroundDispatcher extends BackgroundScheduler {
}
