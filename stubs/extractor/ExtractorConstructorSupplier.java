package extractor;

import java.lang.reflect.Constructor;

// Dead-branch stub: the media3 extractor supplier interface AppUtils implements (nothing in the app reaches it).
public interface ExtractorConstructorSupplier {
    Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
