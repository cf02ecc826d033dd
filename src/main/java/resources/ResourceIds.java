/*
 * Gathers three view ids from the app's generated R class as constants in one place.
 */
package resources;

import com.fennetec.apkmanager.R;

public final class ResourceIds {
    public static final int ACTIVITY_LIST = R.id.activity_list;
    public static final int APK_PATH_VIEW = R.id.apk_path_view;
    public static final int EMPTY_VIEW = R.id.empty_view;
}
