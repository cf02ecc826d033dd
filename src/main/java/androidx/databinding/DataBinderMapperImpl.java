package androidx.databinding;

/**
 * DataBindingUtil looks this class up by name; the data-binding compiler normally generates it.
 * Hand-written here: it hands every layout on to the app's own mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fennetec.apk.sample.DataBinderMapperImpl());
    }
}
