// Dead-branch stub: stands in for datatransport's Uploader. Only the unused call branch of app.calllog2.ContactDeleteHandler names it;
// nothing in the app reaches that branch.
package app.upload;

public final class StoreUploader {
    public final Store store;

    public StoreUploader(Store store) {
        this.store = store;
    }

    public interface Store {
        void markDone(Iterable events);
    }
}
