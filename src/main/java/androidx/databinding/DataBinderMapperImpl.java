package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name: the app's own mapper, and through its
 * collectDependencies the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelledex.smartemployees.DataBinderMapperImpl());
  }
}
