package unnamed;

/** Advertisement channel event: publish this request. */
public final class AdvertisementPublish {
    public final AdvertisementRequest request;

    public AdvertisementPublish(AdvertisementRequest request) {
        this.request = request;
    }
}
