/*
 * Listener whose only required method is close; every other hook defaults to doing nothing or
 * returning 0.
 */
package unnamed;

public interface ResultListener {
  void close();

  default void onEvent(Recorder recorder) {
  }

  default long getTimestamp(int format) {
    return 0L;
  }

  default int getFlags() {
    return 0;
  }

  default void onTick(long timestampUs, int flags) {
  }
}
