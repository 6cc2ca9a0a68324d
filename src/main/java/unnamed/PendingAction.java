/*
 * Three pending actions, each holding its lowercase name as a string key.
 */
package unnamed;

public enum PendingAction implements s82 {
    NONE("none"),
    DELETE("delete"),
    RENAME("rename");

    public final String key;

    PendingAction(String key) {
        this.key = key;
    }
}
