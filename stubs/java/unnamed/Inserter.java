package unnamed;

// Stand-in for the factory an insert fixup takes: opens a writer and resolves the inserted group.
public interface Inserter {
    i42 open();

    Object resolve(Object table);
}
