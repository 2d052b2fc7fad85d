package androidx.databinding;

/**
 * The app-level mapper that the data binding compiler generates; DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers this module's mapper so its layouts resolve through the merged lookup.
        addMapper(new com.brivinor.location.DataBinderMapperImpl());
    }
}
