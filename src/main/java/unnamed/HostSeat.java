package unnamed;

/** A guest's seat at the host: one of the core's input seats 0..3. */
public final class HostSeat extends ContentFactory {
    public final int index;
    public final int seat;
    public final int seatIndex;

    public HostSeat(int index) {
        this.index = index;
        this.seat = index;
        this.seatIndex = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostSeat && ((HostSeat) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "HostSeat(index=" + index + ")";
    }
}
