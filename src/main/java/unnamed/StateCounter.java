package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A connection's use count with a 4-bit generation in bits 27 to 30; the low bits hold the count.
 */
public final class StateCounter extends AtomicInteger {
}
