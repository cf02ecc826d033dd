package com.fennetec.apk.sample.ui;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import b1.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自动管理的 Activity 中的绑定对象, 仅在 Activity 的生命周期存活中有效
 */
public final class ActivityDataBindingDelegate<T extends a_2> implements q6.a_2<Activity, T> {


    public static final void release(ActivityDataBindingDelegate delegate, a_2 binding) {
        throw null;
    }

    public final class LifeCalcyObserver implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(event, "event");

            // Only the DESTROYED state triggers release. Earlier events such as ON_STOP leave the
            // binding in place, so it stays usable for the Activity's whole life.
            if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                release(null, null);
            }
        }
    }
}
