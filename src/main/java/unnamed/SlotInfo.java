package unnamed;

/** A slot handed out on a connection: the generation of the connection's counter it counted in. */
public final class SlotInfo {
    public final int generation;

    public SlotInfo(int generation) {
        this.generation = generation;
    }
}
