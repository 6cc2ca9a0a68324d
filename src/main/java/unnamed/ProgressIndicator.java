package unnamed;

/** A progress indicator whose progress (percent) is state the screen reads. */
public final class ProgressIndicator implements Indicator {
    public final ObservableState progress = new ObservableState(Integer.valueOf(0));

    public void setProgress(int percent) {
        progress.setValue(Integer.valueOf(percent));
    }
}
