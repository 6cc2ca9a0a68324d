// Stand-in for Compose UI Content-capture event type (VIEW_DISAPPEAR).
package unnamed;

public enum ContentKind {
    VIEW_DISAPPEAR;
}
