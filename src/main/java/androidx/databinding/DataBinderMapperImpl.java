package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates (the Android build writes this class); it
 * hands every lookup on to the app's own mapper and, through it, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding constructs it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.norvimex.mocraftmo.DataBinderMapperImpl());
    }
}
