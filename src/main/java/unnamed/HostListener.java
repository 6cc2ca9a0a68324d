package unnamed;

/** Told about a control host when it is observed (see ObserveBlock). */
public interface HostListener {
    void onHostChanged(ControlHost host);
}
