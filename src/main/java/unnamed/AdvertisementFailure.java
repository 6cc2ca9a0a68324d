package unnamed;

import java.util.UUID;

/** Advertisement channel event: the owner's advertisement could not be built or published. */
public final class AdvertisementFailure {
    public final String message;
    public final UUID owner;

    public AdvertisementFailure(String message, UUID owner) {
        this.message = message;
        this.owner = owner;
    }
}
