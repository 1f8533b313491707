// Dead-branch stub: stands in for the FB SDK's model cache. Only the unused onFileReady branch of app.calllog2.FileReadyHandler names it;
// nothing in the app reaches that branch.
package app.cache;

import java.io.File;

public final class CacheManager {
    public static final class Slave {
        public CacheKey source;
        public File file;
        public Runnable onReady;
    }
}
