/*
 * Predicate passed to removeAll in ApkInfoRepository.removePackage: invoke returns true when an
 * entry's package name equals the one given at construction, compared with null-safe equality.
 */
package app.apkinfo2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PackageNameFilter extends Lambda<Boolean> implements Function1<ApkInfo, Boolean> {
    final String packageName;

    PackageNameFilter(String packageName) {
        super(1);
        this.packageName = packageName;
    }

    @Override
    public final Boolean invoke(ApkInfo info) {
        Intrinsics.checkNotNullParameter(info, "it");
        return Boolean.valueOf(Intrinsics.areEqual(info.getPackageName(), this.packageName));
    }
}
