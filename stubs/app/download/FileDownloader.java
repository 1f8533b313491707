// Dead-branch stub: stands in for the FB SDK's file download task. Only the unused onFileReady branch of app.calllog2.FileReadyHandler names it;
// nothing in the app reaches that branch.
package app.download;

import java.io.File;

public final class FileDownloader {
    public interface Listener {
        void onFileReady(File file);
    }
}
