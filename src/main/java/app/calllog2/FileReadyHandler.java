/*
 * Serves two roles through untyped fields. As a download listener it stores the CacheKey and the
 * ready file on a CacheManager.Slave and then wakes its onReady callback. As a Consumer it is the
 * middle step of CallLogUseCase's chain and updates the argument list in the call-log store.
 */
package app.calllog2;

import java.io.File;
import java.util.List;

import app.cache.CacheKey;
import app.cache.CacheManager;
import io.reactivex.functions.Consumer;
import app.download.FileDownloader;

public final class FileReadyHandler implements Consumer, FileDownloader.Listener {
   public final Object target;
   public final Object argument;

   public FileReadyHandler(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onFileReady(File file) {
      CacheManager.Slave slave = (CacheManager.Slave)this.target;
      CacheKey source = (CacheKey)this.argument;
      // Both fields are set before onReady runs, so the callback can read the key and the file.
      slave.source = source;
      slave.file = file;
      Runnable onReady = slave.onReady;
      // With no callback registered, the fields are still stored for later readers.
      if (onReady != null) {
         onReady.run();
      }
   }

   @Override
   public final void accept(Object value) {
      CallLogUseCase useCase = (CallLogUseCase)this.target;
      List params = (List)this.argument;
      useCase.callLogRepo.update(params);
   }
}
