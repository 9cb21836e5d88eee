/*
 * Gives data binding a single mapper that, through addMapper, consults the app's mapper.
 */
package androidx.databinding;

/**
 * Mapper that DataBindingUtil creates: it merges the app's mapper, which in turn brings in the
 * adapters library's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.app.DataBinderMapperImpl());
  }
}
