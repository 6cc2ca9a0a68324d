package unnamed;

/** The host button's icon, described by whether a room is being hosted (R8 name). */
public final class k41 implements ta0 {
    public final boolean hosting;

    public k41(boolean hosting) {
        this.hosting = hosting;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        IconView.icon(MaterialIcons.antenna, LibraryUi.str(hosting ? R.string.library_hosting : R.string.library_host, c),
                Sizes.size(DefaultModifier.INSTANCE, 24.0f), hosting ? HashSeeds.argb(0xFF34C759) : HashSeeds.UNSPECIFIED, (UiComposer) c, 0, 0);
        return Unit.INSTANCE;
    }
}
