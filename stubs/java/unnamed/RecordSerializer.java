// Stand-in for the install identity store's UUID source (random version 4 UUIDs).
package unnamed;


public final class RecordSerializer implements ea0 {
    public static final RecordSerializer DEFAULT = new RecordSerializer();

    @Override
    public Object a() {
        return java.util.UUID.randomUUID();
    }
}
