// Stand-in for Compose ColorProducer.
package unnamed;

public interface ColorSource {
    long color();
}
