// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.FavoritesCallbacks compiles against; nothing reaches it.
package persistence;

import encoding.Encoding;

public interface EventStore {
    Encoding DEFAULT_ENCODING = new Encoding();

    interface Function {
        Object readCursorIntoMap(Object value);
    }

    final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
