// Dead-branch stub: stands in for the FB SDK's model cache key. Only the unused onFileReady branch of app.calllog2.FileReadyHandler names it;
// nothing in the app reaches that branch.
package app.cache;

public final class CacheKey {
}
