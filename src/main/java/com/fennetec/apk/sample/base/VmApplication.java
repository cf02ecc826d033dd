package com.fennetec.apk.sample.base;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import n6.g_2;
import n6.l_2;

/**
 * Publishes itself in static fields during onCreate, so code without a Context can reach the
 * application afterwards.
 */
public final class VmApplication extends Application {
    public static Application application;
    public static VmApplication mainInstance;
    public static final AppAccessor Companion = new AppAccessor(null);
    public static final AppAccessor accessor = Companion;

    /**
     * Each call creates a new provider. All of them share the single process-wide store, so view
     * models obtained this way outlive any one activity.
     */
    public final ViewModelProvider createFactory() {
        return new ViewModelProvider(AppViewModelStoreOwner.Companion.getInstance());
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Until these two calls run, the getters below have no instance to return. Nothing may
        // call them before Application.onCreate.
        Companion.setApplication(this);
        Companion.setMainInstance(this);
        i1.a_2.a.f(6);
    }

    public static final class AppAccessor {
        private AppAccessor() {
        }

        /**
         * The parameter is ignored. This constructor only delegates to the private one.
         */
        public AppAccessor(g_2 marker) {
            this();
        }

        public final void setApplication(Application application) {
            l_2.e(application, "<set-?>");
            VmApplication.application = application;
        }

        public final void setMainInstance(VmApplication vmApplication) {
            l_2.e(vmApplication, "<set-?>");
            VmApplication.mainInstance = vmApplication;
        }

        public final VmApplication getMainInstance() {
            VmApplication vmApplication = VmApplication.mainInstance;
            if (vmApplication != null) {
                return vmApplication;
            }
            l_2.p("lifecycle");
            return null;
        }

        public final Application getApplication() {
            Application application = VmApplication.application;
            if (application != null) {
                return application;
            }
            l_2.p("instance");
            return null;
        }
    }
}
