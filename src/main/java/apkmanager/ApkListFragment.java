/*
 * Shows the activities of one package as a list, using two view models that are resolved lazily on
 * first access. The activity-scoped AppDetailViewModel supplies the PackageInfo. onViewReady
 * observes it and, for each non-null value, asks the fragment-scoped ActivityListViewModel to
 * rebuild its list. createBindingConfig binds that list to the layout together with an adapter and
 * a divider. Companion.newInstance creates the fragment with the boolean argument that the
 * observer reads.
 */
package apkmanager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.databinding.AbstractThemeListBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import com.fennetec.apkmanager.R;

import viewmodel.AppDetailViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class ApkListFragment extends BaseBindingFragment<AbstractThemeListBinding> {

    public static final ApkListFragment.Companion Companion = new ApkListFragment.Companion(null);
    /**
     * Resolved through requireActivity on the first getValue, so it may only be read while the
     * fragment is attached to an activity.
     */
    private final Lazy apkViewModel;
    /**
     * Resolved on the first getValue from this fragment's own store, so the same instance survives
     * configuration changes until the fragment is finally destroyed.
     */
    private final Lazy listViewModel;

    public ApkListFragment() {
        // Always returns this fragment, which makes the fragment itself the owner of the list view
        // model.
        Function0<ApkListFragment> fragmentProducer = new Function0<ApkListFragment>() {
            @Override
            public final ApkListFragment invoke() {
                return ApkListFragment.this;
            }
        };
        // NONE skips synchronization, so this lazy must not be read for the first time from two
        // threads at once.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModelStoreOwner>() {
            @Override
            public final ViewModelStoreOwner invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        // View model scoped to this fragment
        this.listViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ActivityListViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                Function0 extrasProducer = null;
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }

                // A Fragment implements HasDefaultViewModelProviderFactory, so its default
                // creation extras are used here; the Empty branch covers owners that do not.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                return extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Prefer the owner's own factory and fall back to getDefaultViewModelProviderFactory() when it offers none.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }

                ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
        });
        // View model shared with the host activity
        this.apkViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppDetailViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                // Because the store belongs to the activity, every fragment of that activity that
                // asks for AppDetailViewModel gets the same instance, which is how the package
                // info reaches this fragment.
                ViewModelStore store = requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
                return store;
            }
        }, new Function0<CreationExtras>() {
            @Override
            public final CreationExtras invoke() {
                Function0 extrasProducer = null;
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }

                extras = requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
        }, new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Store, extras and factory all come from the activity, so the shared instance is
                // created with the activity's defaults. requireActivity throws
                // IllegalStateException when the fragment is detached.
                ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    private final AppDetailViewModel getApkViewModel() {
        return (AppDetailViewModel)this.apkViewModel.getValue();
    }

    private final ActivityListViewModel getListViewModel() {
        return (ActivityListViewModel)this.listViewModel.getValue();
    }

    @Override
    protected BindingConfig createBindingConfig() {
        // Binds the fragment_activity layout to the list view model, and registers the adapter and
        // a vertical divider as extras under the integer keys 1 and 7. Both extras are built with
        // the host context.
        return (new BindingConfig( R.layout.fragment_activity,  this.getListViewModel())
        ).addExtra( 1,  new ActivityListAdapter(this.getHostContext()))
        .addExtra( 7,  new DividerItemDecoration(this.getHostContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onViewReady() {
        // The observer is tied to the fragment's lifecycle rather than its view lifecycle. It runs
        // again for each new PackageInfo and rebuilds the whole list every time.
        this.getApkViewModel().getPackageInfo().observe(this, packageInfo -> {
            if (packageInfo != null) {
                Bundle arguments = getArguments();
                // A fragment created through the no-argument constructor instead of newInstance
                // has no arguments, so no list is ever loaded.
                if (arguments != null) {
                    // getBoolean returns false when the key is absent, and this key must match the
                    // one written by newInstance.
                    boolean apkFile = arguments.getBoolean("apk_path");
                    ApkListFragment.this.getListViewModel().loadActivities(packageInfo, apkFile);
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The static Companion field calls this public constructor, and the marker argument is
         * ignored.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the flag under the same "apk_path" key that the observer in onViewReady reads
         * back.
         */
        public final ApkListFragment newInstance(boolean isApkFile) {
            ApkListFragment fragment = new ApkListFragment();
            Bundle args = new Bundle();
            args.putBoolean("apk_path", isApkFile);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
