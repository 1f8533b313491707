/*
 * Glide resource that carries a non-null File: get returns that same object, the resource class is
 * its runtime class, the reported size is a fixed 1, and recycle does nothing.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(@NonNull File file) {
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    @NonNull
    @Override
    public Class getResourceClass() {
        return file.getClass();
    }

    @NonNull
    @Override
    public Object get() {
        return file;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void recycle() {

    }

}
