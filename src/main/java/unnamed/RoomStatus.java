package unnamed;

/** A room's status as the host sends it: the system (styleType), how many seats it has, its seats (currentMask) and those taken (desiredMask). */
public class RoomStatus {
    public Integer styleType;
    public Integer system;
    public Integer code;
    public int occupiedCount;
    public int desiredMask;
    public int currentMask;

    public RoomStatus(Integer styleType, int occupiedCount, int currentMask, int desiredMask) {
        this.styleType = styleType;
        this.occupiedCount = occupiedCount;
        this.desiredMask = desiredMask;
        this.currentMask = currentMask;
        this.system = styleType;
        this.code = styleType;
    }

    /** 5 bytes: has-system flag, system, seat count, seats, taken seats. */
    public final byte[] encode() {
        return new byte[]{(byte) (styleType != null ? 1 : 0), (byte) (styleType != null ? styleType : 0), (byte) occupiedCount, (byte) currentMask, (byte) desiredMask};
    }

    public final byte[] toBytes() {
        return encode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoomStatus)) return false;
        RoomStatus s = (RoomStatus) o;
        return java.util.Objects.equals(styleType, s.styleType) && occupiedCount == s.occupiedCount && currentMask == s.currentMask && desiredMask == s.desiredMask;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(styleType, occupiedCount, desiredMask, currentMask);
    }

    @Override
    public String toString() {
        return "RoomStatus(system=" + styleType + ", seats=" + occupiedCount + ", mask=" + currentMask + ", taken=" + desiredMask + ")";
    }
}
