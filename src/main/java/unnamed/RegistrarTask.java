package unnamed;

/** Kind 15: disposing a LAN guest stream's media handle releases every key its mapper holds. */
public final class RegistrarTask implements Runnable {
    public final PlaybackController controller;
    public final KeyboardRegistrar registrar;
    public final byte kind;

    public RegistrarTask(PlaybackController controller, KeyboardRegistrar registrar, byte kind) {
        this.controller = controller;
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public void run() {
        KeyMapper mapper = (KeyMapper) registrar.value;
        if (mapper != null) {
            mapper.reset();
        }
    }
}
