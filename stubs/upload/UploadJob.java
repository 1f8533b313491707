// Dead-branch stub: stands in for datatransport's upload job. Only the unused createUseCase branch of app.calllog2.RemoteConfigApplier names it;
// nothing in the app reaches that branch.
package upload;

import transport.TransportKey;

public final class UploadJob {
    public final Store store;

    public UploadJob(Store store) {
        this.store = store;
    }

    public interface Store {
        Object load(TransportKey key);
    }
}
