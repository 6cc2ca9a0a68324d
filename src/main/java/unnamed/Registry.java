package unnamed;

/**
 * What a keyed holder is built on: StateHolder2's kind 21 keeps a registry (the LAN discovery
 * records) with a map beside it.
 */
public interface Registry {
}
