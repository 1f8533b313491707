package qd;

// Dead-branch stub: the Firebase library-version registry whose extractor the app.dialer glue implements.
public final class LibraryVersions {
    public interface Extractor {
        String extract(Object context);
    }
}
