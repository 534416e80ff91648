package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it merges the app's own mapper
 * (app.DataBinderMapperImpl, one entry for each data-binding layout).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.DataBinderMapperImpl());
  }
}
