// Stand-in for Compose UI Content-capture event type.
package unnamed;

public enum ContentKind {
    VIEW_APPEAR, VIEW_DISAPPEAR;
}
