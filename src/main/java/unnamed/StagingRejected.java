package unnamed;


/** A shared file refused by the inbox budget (counted as skipped, not failed). */
public final class StagingRejected extends Exception {
    public StagingRejected() {
        super("\u6536\u4ef6\u9884\u7b97\u4e0d\u8db3");
    }
}
