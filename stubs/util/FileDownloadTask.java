package util;

import java.io.File;

// Dead-branch stub: the FB SDK file download task DispatchCallback.onFileReady starts (no rule download ever starts); it downloads nothing.
public class FileDownloadTask {
    public interface Listener {
        void onFileReady(File file);
    }

    public FileDownloadTask(String url, File destination, Object listener) {
    }

    public void execute(String... args) {
    }
}
