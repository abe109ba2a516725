/*
 * The package-private constructor registers exactly one mapper, so every layout-id and view lookup
 * resolves through com.ralvelor.agent.DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by name, kept by hand in place of the
 * data-binding compiler's output. It hands every lookup to the app's own mapper, which brings in
 * the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvelor.agent.DataBinderMapperImpl());
  }
}
