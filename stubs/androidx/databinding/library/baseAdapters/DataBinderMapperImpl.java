// Stands in for databinding's base-adapters mapper (databinding-runtime is not served).
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
