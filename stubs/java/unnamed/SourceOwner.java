// Stand-in for kotlin.jvm.internal.FunctionAdapter: a SAM wrapper that names the function it wraps.
package unnamed;

public interface SourceOwner {
    ValueSourceBase getSource();
}
