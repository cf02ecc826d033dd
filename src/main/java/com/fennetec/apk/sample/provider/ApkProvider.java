/*
 * FileProvider subclass that stores its Context in a static field when the provider is created,
 * giving ApkIntentHelper a Context without one being passed in. Content providers are created
 * before Application.onCreate, so the Context is set early in process start. The accessor's
 * getContext throws if it is read before that.
 */
package com.fennetec.apk.sample.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApkProvider extends FileProvider {
    public static Context context;
    public static final ContextAccessor Companion = new ContextAccessor(null);

    public static final class ContextAccessor {
        private ContextAccessor() {
        }

        public ContextAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            ApkProvider.context = context;
        }

        public final Context getContext() {
            Context context = ApkProvider.context;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
    }

    @Override // androidx.core.content.FileProvider, android.content.ContentProvider
    public boolean onCreate() {
        // This getContext is ContentProvider.getContext, the provider's own Context, not the
        // accessor method of the same name.
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Companion.setContext(context);
        return super.onCreate();
    }
}
