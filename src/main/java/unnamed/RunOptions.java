package unnamed;

/** Options handed with a task to a TaskRunner; the callers read none of them. */
public class RunOptions {
}
