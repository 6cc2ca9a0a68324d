/*
 * TextAnnotation that carries a URL string. It is equal to and hashed like that string.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Dereferences this.url, so a null url throws on equals or hashCode.
        return (obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return HashUtil.concat("UrlAnnotation(url=", this.url, ")");
    }
}
