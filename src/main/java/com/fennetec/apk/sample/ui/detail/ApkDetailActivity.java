package com.fennetec.apk.sample.ui.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.apkinfo.ApkInfoFragment;
import app.databinding.DetailActivityBinding;
import app.ui.base.BindingConfig;
import apkmanager.ApkListFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import kotlin.concurrent.ThreadsKt;
import certificate.CertificateFragment;
import com.fennetec.apk.sample.base.BindingActivity;
import com.fennetec.apk.sample.base.VmApplication;
import com.fennetec.apk.sample.provider.ApkIntentHelper;
import com.fennetec.apkmanager.R;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import components.ApkComponentsFragment;
import viewmodel.AppDetailViewModel;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import util.ApkCopier;
import util.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * APK 详情 Activity
 * <p>
 * 展示 APK 的基本信息、签名、组件等详细信息
 * 支持查看应用信息、安装、打开、分享 APK 操作
 * 使用 MVVM 架构
 */
public final class ApkDetailActivity extends BindingActivity<DetailActivityBinding> {

    /**
     * Entry point for other screens. start() puts the package name under "package_name", which
     * onBindingReady reads to choose package loading over URI loading.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * Local APK copy. The URI load writes it on a worker thread, the share action renames it on
     * the UI thread, and onDestroy deletes it.
     */
    private File apkFile;
    /**
     * Resolved on the first getViewModel call through ViewModelLazy. The instance lives in this
     * Activity's ViewModelStore and survives configuration changes.
     */
    private final Lazy viewModel;


    public ApkDetailActivity() {
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this);
        // A null producer makes the extras provider always fall back to the Activity's default
        // creation extras.
        CreationExtrasProvider creationExtras = new CreationExtrasProvider(null, this);
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AppDetailViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProvider,
                creationExtras);
    }

    /**
     * These static accessors let the copy task, the progress callbacks and the anonymous loader
     * reach this Activity's private state.
     */
    public static final File apkFileOf(ApkDetailActivity activity) {
        return activity.apkFile;
    }

    public static final void loadApkFor(ApkDetailActivity activity, Uri uri) {
        activity.loadApk(uri);
    }

    public static final void setApkFile(ApkDetailActivity activity, File file) {
        activity.apkFile = file;
    }

    public static final AppDetailViewModel viewModelOf(ApkDetailActivity activity) {
        return activity.getViewModel();
    }

    private final AppDetailViewModel getViewModel() {
        return (AppDetailViewModel) viewModel.getValue();
    }

    /**
     * Same containment check as in the copy task: canonical paths plus a trailing separator, with
     * a resolution failure counting as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Observer of packageInfoLive. A non-null value is stored in packageInfo, and its icon and
     * label are loaded through the PackageManager. A null value is treated as an invalid APK: an
     * error toast is shown and the screen finishes.
     */
    private static final void onPackageInfoLoaded(ApkDetailActivity this$0, PackageInfo it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null) {
            this$0.getViewModel().packageInfo().setValue(it);
            ApplicationInfo applicationInfo = it.applicationInfo;
            this$0.getViewModel().icon.set(applicationInfo.loadIcon(this$0.getPackageManager()));
            this$0.getViewModel().label.set(applicationInfo.loadLabel(this$0.getPackageManager()).toString());
        } else {
            Toast.makeText(this$0, this$0.getString(R.string.apk_is_error), Toast.LENGTH_SHORT).show();
            this$0.finish();
        }
    }

    /**
     * 从URI加载 APK
     */
    private final void loadApk(Uri uri) {

        // Runs on the worker thread started below. The copy blocks that thread, and the result
        // check is posted back to the UI thread.
        Function0 loadTask = new Function0() {
            public Object invoke() {
                this.copyApkFromUri();
                return Unit.INSTANCE;
            }

            public final void copyApkFromUri() {
                viewModelOf(ApkDetailActivity.this).loading().set(true);
                // Copy progress reaches the view model through ShareProgressCallback.
                apkFile = ApkCopier.instance.copyUri(ApkDetailActivity.this, uri, new ShareProgressCallback(ApkDetailActivity.this));
                viewModelOf(ApkDetailActivity.this).loading().set(false);
                ApkDetailActivity.this.runOnUiThread(() -> onLoadFinished(ApkDetailActivity.this));
            }

            private static final void onLoadFinished(ApkDetailActivity this$0) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null, missing or zero-length file counts as an invalid APK. The screen shows
                // an error and closes instead of loading it.
                if (apkFileOf(this$0) == null || !apkFileOf(this$0).exists() || apkFileOf(this$0).length() <= 0) {
                    Toast.makeText(this$0, this$0.getString(R.string.apk_is_error), Toast.LENGTH_SHORT).show();
                    this$0.finish();
                    return;
                }
                AppDetailViewModel viewModel = viewModelOf(this$0);
                String path = apkFileOf(this$0).getAbsolutePath();
                Intrinsics.checkNotNull(path);
                viewModel.loadFile(path);
            }
        };

        // 在后台线程中执行加载任务
        ThreadsKt.thread(true, false, null, null, -1, loadTask);
    }

    @Override
    protected void onPreCreate() {
    }

    @Override
    protected BindingConfig createConfig() {
        // The ActionHandler is handed to the binding as an extra variable so the layout can reach
        // its handlers.
        return new BindingConfig(R.layout.activity_apk_detail, getViewModel()).addExtra(4, new ActionHandler());
    }

    @Override
    protected void onBindingReady() {
        DetailActivityBinding binding = getBinding();
        // The toolbar becomes the action bar only when a binding exists; otherwise null is passed.
        setSupportActionBar(binding != null ? binding.toolbar : null);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Registered before either load starts, so the result of loadPackage or loadFile reaches
        // onPackageInfoLoaded.
        getViewModel().packageInfoLive().observe(this, (it) -> {
            onPackageInfoLoaded(ApkDetailActivity.this, it);
        });

        String packageName = getIntent().getStringExtra("package_name");
        // packageMode is true when no package name was given, that is, when the screen works on a
        // URI file. Each tab fragment receives this flag at creation.
        getViewModel().packageMode.set(TextUtils.isEmpty(packageName));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ApkInfoFragment.Companion.create(getViewModel().packageMode.get()));
        fragments.add(ApkListFragment.Companion.newInstance(getViewModel().packageMode.get()));
        fragments.add(CertificateFragment.Companion.newInstance(getViewModel().packageMode.get()));
        fragments.add(ApkComponentsFragment.Companion.newInstance(getViewModel().packageMode.get()));
        getViewModel().tabs.setValue(fragments);

        // A package name takes precedence over the Intent data. The URI is read only when the
        // extra is missing or empty.
        if (!TextUtils.isEmpty(packageName)) {
            String name = packageName;
            Intrinsics.checkNotNull(name);
            getViewModel().loadPackage(name);
        } else {
            Uri uri = getIntent().getData();
            if (uri != null) {
                Logger.instance.log("initData():" + uri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String s_uri = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(s_uri, "uri.toString()");
                    // 是否以 file:// 开头
                    if (kotlin.text.StringsKt.startsWith(s_uri, "file://", false)) {

                        OnPermissionCallback permissionRequest = new OnPermissionCallback() {
                            public void onGranted(List<String> permissions, boolean neverAskAgain) {
                                Intrinsics.checkNotNullParameter(permissions, "permissions");
                                loadApk(uri);
                            }

                            public void onDenied(List<String> permissions, boolean neverAskAgain) {
                                Intrinsics.checkNotNullParameter(permissions, "permissions");
                                // 先执行回调接口的默认处理
                                OnPermissionCallback.super.onDenied(permissions, neverAskAgain);
                                Context context = ApkDetailActivity.this;
                                // With neverAskAgain, the message points the user to settings.
                                // Either way the screen finishes, because there is nothing to
                                // load.
                                int messageId = neverAskAgain ? R.string.permission_denied_enter_setting : R.string.permission_denied;
                                Toast.makeText(context, context.getString(messageId), Toast.LENGTH_SHORT).show();
                                ApkDetailActivity.this.finish();
                            }
                        };


                        // 申请读取存储权限后再加载
                        XXPermissions.with(this)
                                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request(permissionRequest);
                        // Returns so the direct loadApk call below does not also run. Loading then
                        // happens only from onGranted.
                        return;
                    }
                }

                loadApk(uri);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 清理临时文件
        if (apkFile != null && apkFile.exists()) {
            Logger.instance.log(apkFile.getAbsolutePath());
            apkFile.delete();
        }

        // 清理缓存目录中复制的 APK 文件

        try {

            Context context = VmApplication.accessor.getApplication();
            StringBuilder stringBuilder = new StringBuilder();
            File cacheDir = context.getCacheDir();


            // Rebuilds the cacheDir/label.apk path the copy task wrote, so the copy made for
            // sharing is removed. The containment check keeps a label with "../" from deleting
            // anything outside the cache.
            stringBuilder.append(cacheDir != null ? cacheDir.getAbsolutePath() : null).append("/").append(getViewModel().label.get()).append(".apk");

            File oldFile = new File(stringBuilder.toString());
            if (cacheDir != null && isInsideDir(cacheDir, oldFile) && oldFile.exists()) {
                oldFile.delete();
            }
        } catch (Throwable t) {
            // Any failure during this cleanup is caught here, so it never propagates out of
            // onDestroy.
            Object result = ResultKt.createFailure(t);
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, String packageName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ApkDetailActivity.class);
            intent.putExtra("package_name", packageName);
            context.startActivity(intent);
        }
    }

    /**
     * Action target handed to the layout; it handles closing, speed-dial actions and an ignore
     * click.
     */
    public final class ActionHandler {

        public final void onCloseClick(View v) {
            ApkDetailActivity.this.finish();
        }

        /**
         * Dispatches on the speed-dial item id and returns false for every id, unknown ones
         * included.
         */
        public final boolean onSpeedDialAction(SpeedDialActionItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            int actionId = actionItem.getId();

            switch (actionId) {
                case R.id.float_info:
                    ApkIntentHelper infoHelper = ApkIntentHelper.shared;
                    ApkDetailActivity infoActivity = ApkDetailActivity.this;
                    PackageInfo infoPackage = ApkDetailActivity.this.getViewModel().packageInfo().getValue();
                    String infoPackageName = infoPackage != null ? infoPackage.packageName : null;
                    // Throws NullPointerException if the package info has not been loaded yet.
                    Intrinsics.checkNotNull(infoPackageName);
                    infoHelper.openAppSettings(infoActivity, infoPackageName);
                    break;
                case R.id.float_install:
                    // Passes apkFile, which the URI load fills.
                    ApkIntentHelper.shared.installFile(ApkDetailActivity.this, apkFile);
                    break;
                case R.id.float_open:
                    ApkIntentHelper openHelper = ApkIntentHelper.shared;
                    ApkDetailActivity openActivity = ApkDetailActivity.this;
                    PackageInfo openPackage = ApkDetailActivity.this.getViewModel().packageInfo().getValue();
                    String openPackageName = openPackage != null ? openPackage.packageName : null;
                    // Throws NullPointerException if the package info has not been loaded yet.
                    Intrinsics.checkNotNull(openPackageName);
                    openHelper.launchApp(openActivity, openPackageName);
                    break;
                case R.id.float_share:
                    // In packageMode the local copy already exists, so it is renamed to
                    // "<label>.apk" in its own directory before sharing. Otherwise the installed
                    // APK must be copied first.
                    if (ApkDetailActivity.this.getViewModel().packageMode.get()) {
                        File parent = apkFile != null ? apkFile.getParentFile() : null;
                        File renamed = new File(parent, ApkDetailActivity.this.getViewModel().label.get() + ".apk");
                        // Renames only when the new name stays inside the same directory. A label
                        // such as "../x" fails the check, and the file is shared under its current
                        // name. With no parent, the empty path resolves to the working directory.
                        if (isInsideDir(parent != null ? parent : new File(""), renamed)) {
                            if (apkFile != null) {
                                apkFile.renameTo(renamed);
                            }
                            apkFile = renamed;
                        }
                        ApkIntentHelper.shared.shareFile(ApkDetailActivity.this, apkFile);
                    } else {
                        // 在后台线程中复制 APK 后分享
                        ThreadsKt.thread(true, false, null, null, -1, new ApkCopyTask(ApkDetailActivity.this));
                    }
                    break;
                default:
            }
            return false;
        }

        public final void onIgnoreClick(View v) {
        }
    }
}
