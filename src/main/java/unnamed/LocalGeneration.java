/*
 * Key holding a route generation; equality requires the identical generation object, and hashCode
 * delegates to it, so equal keys hash alike.
 */
package unnamed;

public final class LocalGeneration implements GenerationKey {
    public final RouteKey generation;

    public LocalGeneration(RouteKey routeKey) {
        this.generation = routeKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LocalGeneration) && this.generation == ((LocalGeneration) obj).generation;
    }

    @Override
    public final int hashCode() {
        return this.generation.hashCode();
    }

    @Override
    public final String toString() {
        return "Local(generation=" + this.generation + ")";
    }
}
