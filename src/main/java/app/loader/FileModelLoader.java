package app.loader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.decode.DecodeOptions;
import app.decode.Decoder;
import app.resource.DecodedResource;

import java.io.File;

public final class FileModelLoader implements Decoder {

    @Override
    public boolean canDecode(@NonNull Object model, @NonNull DecodeOptions options) {
        // Accepts every model, yet decode casts to File, so any non-File model throws
        // ClassCastException. The size and options are ignored.
        return true;
    }

    @Nullable
    @Override
    public DecodedResource decode(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
        // Wraps the file itself as the decoded resource
        return new FileResource((File) model);
    }
}
