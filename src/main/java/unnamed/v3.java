package unnamed;

/** Opens the document picker for games, any type, several at once (R8 name; tag 24, as ActionDispatcher's kind 24). */
public final class v3 implements ea0 {
    public final v81 launcher;
    public final byte tag;

    public v3(v81 launcher, byte tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"*/*"});
        return Unit.INSTANCE;
    }
}
