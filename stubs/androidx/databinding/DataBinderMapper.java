// Stands in for androidx.databinding's DataBinderMapper (databinding-runtime is not served).
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this stub declares no abstract getDataBinder lookups, so subclasses
 * implement nothing.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectMappers() {
        return Collections.emptyList();
    }
}
