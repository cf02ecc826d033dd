package app.consent;

import android.content.Context;

import com.fennetec.apk.sample.base.VmApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the user's consent choices in the "consent" preferences of the application. One instance
 * per process, created on first use.
 */
public final class ConsentManager {
    public static final Companion Companion = new Companion(null);
    private static ConsentManager instance;

    private ConsentManager() {
    }

    /**
     * Drops every stored choice, so the consent state starts over.
     */
    public final void reset() {
        VmApplication.Companion.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConsentManager getInstance() {
            if (ConsentManager.instance == null) {
                ConsentManager.instance = new ConsentManager();
            }
            return ConsentManager.instance;
        }
    }
}
