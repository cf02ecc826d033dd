/*
 * Lazily inflates a view binding for an Activity on its first read, installs its root as the
 * content view and caches it, so later reads return the same object. A lifecycle observer
 * registered at that first read clears the cache once the Activity reports DESTROYED. A read after
 * that would inflate a fresh binding.
 */
package com.fennetec.apk.sample.ui;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * 自动管理的 Activity 中的绑定对象, 仅在 Activity 的生命周期存活中有效
 */
public final class ActivityDataBindingDelegate<T extends ViewBinding> implements ReadOnlyProperty<Activity, T> {
    /**
     * Supplied by the caller. It receives the Activity's LayoutInflater and returns the binding
     * whose root becomes the content view.
     */
    private final Function1<LayoutInflater, T> inflate;
    private T binding;

    public ActivityDataBindingDelegate(Function1<? super LayoutInflater, ? extends T> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflate = (Function1<LayoutInflater, T>) inflate;
    }

    /**
     * The Activity must also be a LifecycleOwner, or the cast below throws ClassCastException on
     * the first read.
     */
    @Override
    public T getValue(Activity thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // First access: inflate, make it the content view and drop it again when the Activity is destroyed.
        T created = this.inflate.invoke(thisRef.getLayoutInflater());
        thisRef.setContentView(created.getRoot());
        ((LifecycleOwner) thisRef).getLifecycle().addObserver(new DestroyObserver());
        this.binding = created;
        return created;
    }


    /**
     * Overwrites the cached binding. The observer passes null here, so the next getValue inflates
     * again.
     */
    public static final void release(ActivityDataBindingDelegate delegate, ViewBinding binding) {
        delegate.binding = binding;
    }

    public final class DestroyObserver implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");

            // Checks the owner's current state rather than the event, so clearing happens only
            // once the lifecycle has reached DESTROYED.
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                release(ActivityDataBindingDelegate.this, null);
            }
        }
    }
}
