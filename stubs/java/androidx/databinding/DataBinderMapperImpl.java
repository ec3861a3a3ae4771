/*
 * Stands in for the mapper that the data binding compiler generates for the app and that DataBindingUtil
 * instantiates: it hands every layout to the app's own mapper (and, through it, to the libraries' mappers).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.di.AppDataBinderMapper());
  }
}
