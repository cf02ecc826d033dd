/*
 * Application subclass that records itself in static fields at start-up, so other code can reach
 * the application without a Context; it also sets the BRV model id. The accessor's getApplication
 * and getMainInstance throw if read before onCreate has stored them. createFactory returns a
 * ViewModelProvider backed by the shared AppViewModelStoreOwner, so view models from it are shared
 * across screens.
 */
package com.fennetec.apk.sample.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VmApplication extends Application {
    public static Application application;
    public static VmApplication mainInstance;
    public static final AppAccessor Companion = new AppAccessor(null);
    /**
     * This is a second name for the same accessor object; both fields refer to one instance.
     */
    public static final AppAccessor accessor = Companion;

    public final ViewModelProvider createFactory() {
        return new ViewModelProvider(AppViewModelStoreOwner.Companion.getInstance());
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Both fields are stored first in onCreate, because code such as BindingActivity reads
        // them through the accessor.
        Companion.setApplication(this);
        Companion.setMainInstance(this);
        com.drake.brv.utils.BRV.INSTANCE.setModelId(6);
    }

    public static final class AppAccessor {
        private AppAccessor() {
        }

        public AppAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final void setApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            VmApplication.application = application;
        }

        public final void setMainInstance(VmApplication vmApplication) {
            Intrinsics.checkNotNullParameter(vmApplication, "<set-?>");
            VmApplication.mainInstance = vmApplication;
        }

        public final VmApplication getMainInstance() {
            VmApplication vmApplication = VmApplication.mainInstance;
            if (vmApplication != null) {
                return vmApplication;
            }
            // Intrinsics.throwUninitializedPropertyAccessException always throws, so the return
            // null after it is never reached; the same holds in getApplication.
            Intrinsics.throwUninitializedPropertyAccessException("lifecycle");
            return null;
        }

        public final Application getApplication() {
            Application application = VmApplication.application;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
    }
}
