package unnamed;

/** An event of the guest connection (RTT changes, resets, packets, phase changes). */
public interface RttEvent {
    /** The round trip is unknown again (the room status changed). */
    RttEvent INSTANCE = new RttEvent() {
        @Override
        public String toString() {
            return "RttUnknown";
        }
    };
}
