/*
 * Mapper that merges three module mappers, added in its constructor: the app module first, then
 * common_base and liveweather. The constructor is package-private, so only code in
 * androidx.databinding can create one.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app module's mapper with those of
 * common_base and liveweather (addMapper also adds each mapper's dependencies, once per class).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.cynovo.qinghaimeteor.DataBinderMapperImpl());
    addMapper(new cn.com.cynovo.common_base.DataBinderMapperImpl());
    addMapper(new cn.com.cynovo.liveweather.DataBinderMapperImpl());
  }
}
