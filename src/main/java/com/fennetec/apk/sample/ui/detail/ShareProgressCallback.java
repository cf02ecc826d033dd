/*
 * Forwards progress from ApkCopier.copyUri, which copies the incoming URI to a local file, into
 * the view model's progress field. Values are truncated with intValue, so 42.7 becomes 42.
 */
package com.fennetec.apk.sample.ui.detail;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ShareProgressCallback extends Lambda implements Function1 {
    final ApkDetailActivity activity;

    public void updateProgress(int it) {
        ApkDetailActivity.viewModelOf(this.activity).progress().set(it);
    }

    ShareProgressCallback(ApkDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    public Object invoke(Object value) {
        int it = ((Number) value).intValue();
        this.updateProgress(it);
        return Unit.INSTANCE;
    }
}
