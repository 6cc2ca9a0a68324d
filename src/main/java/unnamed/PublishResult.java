/*
 * Lists the five outcomes a publish attempt can report.
 */
package unnamed;

public enum PublishResult {
    SUCCESS,
    FAILED,
    CONFLICT,
    LIMIT,
    ROLLBACK_FAILED;

    PublishResult() {
    }
}
