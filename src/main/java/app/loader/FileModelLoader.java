/*
 * Glide resource decoder that accepts every model and wraps it unchanged in a FileResource;
 * nothing is read, so width, height and options go unused. The model must be a File, or the cast
 * in decode throws.
 */
package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileModelLoader implements ResourceDecoder {

    @Override
    public boolean handles(@NonNull Object model, @NonNull Options options) {
        return true;
    }

    @Nullable
    @Override
    public Resource decode(@NonNull Object model, int width, int height, @NonNull Options options) {
        // Wraps the file itself as the decoded resource
        return new FileResource((File) model);
    }
}
