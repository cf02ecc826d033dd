/*
 * Supplies one process-wide ViewModelStore, so view models obtained through it are not tied to any
 * single activity or fragment. The single instance is created when the class loads and is reached
 * through getShared or Companion.getInstance. Its store is built on the first request and reused
 * after that.
 */
package com.fennetec.apk.sample.base;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppViewModelStoreOwner implements ViewModelStoreOwner {
    public static final SingletonAccessor Companion = new SingletonAccessor(null);
    private static final AppViewModelStoreOwner shared = new AppViewModelStoreOwner();
    /**
     * Nothing in this class clears the store, so its view models stay for the life of the process.
     */
    private ViewModelStore store;

    private AppViewModelStoreOwner() {
    }

    public static final AppViewModelStoreOwner getShared() {
        return shared;
    }

    public static final class SingletonAccessor {
        private SingletonAccessor() {
        }

        public SingletonAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final AppViewModelStoreOwner getInstance() {
            return AppViewModelStoreOwner.getShared();
        }
    }

    @Override // androidx.lifecycle.ViewModelStoreOwner
    public ViewModelStore getViewModelStore() {
        // Created lazily on first access
        if (this.store == null) {
            this.store = new ViewModelStore();
        }
        ViewModelStore viewModelStore = this.store;
        Intrinsics.checkNotNull(viewModelStore);
        return viewModelStore;
    }
}
