package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app's own mapper, so layouts in the app package resolve through this merged
   * lookup.
   */
  DataBinderMapperImpl() {
    addMapper(new com.zalvovan.emanthusapp.DataBinderMapperImpl());
  }
}
