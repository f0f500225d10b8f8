package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It starts from the app's mapper; MergedDataBinderMapper
 * adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daldebex.operategochoose.DataBinderMapperImpl());
  }
}
