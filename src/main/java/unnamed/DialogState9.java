package unnamed;

/**
 * Undoes a commit whose publish failed (Store.commitDownload).
 */
public interface DialogState9 extends Runnable {
}
