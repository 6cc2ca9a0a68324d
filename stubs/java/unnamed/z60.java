package unnamed;

// Stand-in for Compose runtime's FixupList: deferred slot-table fixups.
public class z60 {
    public final ChangeList pending = new ChangeList();
    public final ChangeList operations = new ChangeList();
}
