/*
 * Shows basic facts about one package as a list. The fragment binds R.layout.fragment_general to
 * an ApkInfoViewModel kept in its own store, and it watches the package info held by an
 * AppDetailViewModel kept in the hosting activity's store. When that info arrives, onViewReady
 * reads the boolean stored under "apk_path" by Factory.create and asks ApkInfoViewModel to rebuild
 * its rows. The nested Function0 classes supply the store, creation extras and factory that
 * createViewModelLazy needs. Both delegates resolve on first getValue, so the activity-scoped one
 * can only be reached once the fragment is attached.
 */
package app.apkinfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import viewmodel.AppDetailViewModel;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import com.fennetec.apkmanager.R;

import app.databinding.AbstractThemeListBinding;

import info.InfoAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * APK 基本信息页。
 */
public final class ApkInfoFragment extends BaseBindingFragment<AbstractThemeListBinding> {
    /**
     * Static entry point for making the fragment with its argument bundle. The null argument only
     * picks the public constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Holds an ApkInfoViewModel kept in this fragment's own ViewModelStore, created on first
     * getValue.
     */
    private final Lazy infoViewModel$delegate;
    /**
     * Holds an AppDetailViewModel kept in the activity's store, so every user of that store that
     * asks for the same class gets this instance and its package info.
     */
    private final Lazy packageViewModel$delegate;

    /**
     * Builds two view model delegates with different scopes. ApkInfoViewModel is resolved against
     * this fragment. AppDetailViewModel is resolved against fragment.requireActivity().
     */
    public ApkInfoFragment() {
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        // One ownerLazy is shared by the store, extras and factory providers below, so all
        // three resolve against the same owner. FragmentHolder makes that owner this fragment.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentHolder));
        // No extras producer is passed, so CreationExtrasProvider falls back to the owner's
        // default extras.
        this.infoViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ApkInfoViewModel.class),
                new StoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));

        // These providers call requireActivity() only when invoked, not here in the constructor,
        // before the fragment has an activity.
        RequireActivityStore requireActivityStore = new RequireActivityStore(this);
        RequireActivityExtras requireActivityExtras = new RequireActivityExtras(null, this);
        RequireActivityFactory requireActivityFactory = new RequireActivityFactory(this);
        // Passing null as the extras producer means RequireActivityExtras always falls back to the
        // extras of fragment.requireActivity().
        this.packageViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppDetailViewModel.class),
                requireActivityStore, requireActivityExtras, requireActivityFactory);
    }

    @Override
    protected BindingConfig createBindingConfig() {
        // getInfoViewModel() creates the fragment-scoped view model if it does not exist yet. A
        // new InfoAdapter and DividerItemDecoration are built from the host context each time this
        // runs.
        return new BindingConfig(R.layout.fragment_general, getInfoViewModel())
                .addExtra(1, new InfoAdapter(this.getHostContext()))
                .addExtra(7, new DividerItemDecoration(this.getHostContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onViewReady() {
        // Observing with the fragment as lifecycle owner delivers values only while it is at least
        // started. Each new non-null PackageInfo rebuilds the whole list.
        this.getPackageViewModel().getPackageInfo().observe(this, info -> {
                    // A null value from the shared view model is ignored, and any earlier rows
                    // stay in place.
                    if (info == null) {
                        return;
                    }
                    Bundle bundle = getArguments();
                    // Without arguments, as when the fragment was not made through Factory.create,
                    // the update is dropped and the list stays unset.
                    if (bundle == null) {
                        return;
                    }
                    // getBoolean yields false when the key is absent, which shows the
                    // installed-app rows.
                    boolean isApkFile = bundle.getBoolean("apk_path");
                    getInfoViewModel().populateInfo(info, isApkFile);
                });
    }

    /**
     * The first call resolves through the RequireActivity providers and throws
     * IllegalStateException if the fragment has no activity yet.
     */
    private final AppDetailViewModel getPackageViewModel() {
        return (AppDetailViewModel) this.packageViewModel$delegate.getValue();
    }

    /**
     * The first call creates the view model in this fragment's store through StoreProvider,
     * CreationExtrasProvider and ViewModelFactoryProvider.
     */
    private final ApkInfoViewModel getInfoViewModel() {
        return (ApkInfoViewModel) this.infoViewModel$delegate.getValue();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A true isApkFile makes ApkInfoViewModel skip rows that only an installed app has. The
         * "apk_path" key is read back in onViewReady.
         */
        public final ApkInfoFragment create(boolean isApkFile) {
            // Arguments are set before the fragment is shown, so onViewReady finds the flag. For
            // example, create(true) stores apk_path=true, and the list then omits the system app,
            // UID, installer, source, path and time rows.
            ApkInfoFragment fragment = new ApkInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("apk_path", isApkFile);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Supplies the activity's ViewModelStore so that AppDetailViewModel is shared with other users
     * of that activity store.
     */
    public static final class RequireActivityStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Fragment fragment;

        public RequireActivityStore(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelStore invoke() {
            // Uses the store of fragment.requireActivity() rather than this fragment's own store.
            ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * Extras for the activity-scoped delegate, checked in the same producer-then-default order as
     * CreationExtrasProvider.
     */
    public static final class RequireActivityExtras extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Fragment fragment;

        public RequireActivityExtras(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 producer = extrasProducer;
            // An explicit producer wins only when it returns non-null. Otherwise the extras of
            // fragment.requireActivity() are used.
            if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
                return extras;
            }
            extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
            return extras;
        }
    }

    /**
     * Supplies the activity's default factory for creating AppDetailViewModel when the activity
     * store lacks it.
     */
    public static final class RequireActivityFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        public RequireActivityFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            // The factory comes from fragment.requireActivity(), matching the store chosen by
            // RequireActivityStore.
            ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Returns the fragment it was given; OwnerProvider casts that result to a store owner.
     */
    public static final class FragmentHolder extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public FragmentHolder(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Wrapped by the constructor in a Lazy with LazyThreadSafetyMode.NONE, so this cast runs once
     * on the first access from one thread, and later reads reuse its result.
     */
    public static final class OwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 holder;

        public OwnerProvider(Function0 holder) {
            super(0);
            this.holder = holder;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast throws ClassCastException if the holder yields something that is not an
            // ViewModelStoreOwner. FragmentHolder yields this fragment.
            return (ViewModelStoreOwner) holder.invoke();
        }
    }

    /**
     * Reads the owner from the shared Lazy, so this invoke may be the call that first resolves it.
     */
    public static final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy ownerLazy;

        public StoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            return owner.getViewModelStore();
        }
    }

    /**
     * Same producer-then-fallback order as RequireActivityExtras, but the fallback comes from the
     * resolved owner instead of the activity.
     */
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy ownerLazy;

        public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras producerCreationExtras;
            Function0 producer = extrasProducer;
            if (producer != null && (producerCreationExtras = (CreationExtras) producer.invoke()) != null) {
                return producerCreationExtras;
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty.INSTANCE as fallback extras.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasDefaultViewModelProviderFactory != null) {
                producerCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
            } else {
                producerCreationExtras = CreationExtras.Empty.INSTANCE;
            }
            return producerCreationExtras;
        }
    }

    /**
     * The fragment field serves only as the fallback; the owner's factory is tried first. With
     * FragmentHolder the owner is this same fragment, so both paths reach its default factory.
     */
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                    owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // A null factory from the owner falls through to the fragment's own getDefaultViewModelProviderFactory(), so a non-null
            // factory is always returned.
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
