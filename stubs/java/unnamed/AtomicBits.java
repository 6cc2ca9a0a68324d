package unnamed;

// Stand-in for kotlinx.atomicfu.AtomicInt (atomic int flags).
public class AtomicBits extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicBits(int value) {
        super(value);
    }
}
