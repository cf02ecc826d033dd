package app.apkinfo;

import a6.g_2;
import a6.h_2;
import a6.k_2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import appdetail.AppDetailViewModel;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import com.fennetec.apkmanager.R;

import app.databinding.AbstractThemeListBinding;

import info.InfoAdapter;

import n6.l_2;
import n6.m_2;
import n6.v_2;

import u0.a_2;

/**
 * APK 基本信息页。
 */
public final class ApkInfoFragment extends BaseBindingFragment<AbstractThemeListBinding> {
    /**
     * Single shared entry point for creating instances. Its constructor argument is ignored, so
     * null is passed.
     */
    public static final Factory Companion = new Factory(null);
    private final g_2 infoViewModel$delegate;
    private final g_2 packageViewModel$delegate;

    /**
     * Builds two view model delegates with different scopes. ApkInfoViewModel is resolved against
     * this fragment. AppDetailViewModel is resolved against fragment.m1().
     */
    public ApkInfoFragment() {
        FragmentHolder fragmentHolder = new FragmentHolder(this);
        k_2 lazyMode = k_2.NONE;
        // One ownerProducer is shared by the store, extras and factory providers below, so all
        // three resolve against the same owner. FragmentHolder makes that owner this fragment.
        g_2 ownerProducer = h_2.a(lazyMode, new OwnerProvider(fragmentHolder));
        g_2 infoViewModel$delegate = z0_2.b(this, v_2.b(ApkInfoViewModel.class),
                new StoreProvider(ownerProducer), new ViewModelStoreProvider(null, ownerProducer),
                new ViewModelFactoryProvider(this, ownerProducer));
        this.infoViewModel$delegate = infoViewModel$delegate;

        RequireActivityStore requireActivityStore = new RequireActivityStore(this);
        RequireActivityExtras requireActivityExtras = new RequireActivityExtras(null, this);
        RequireActivityFactory requireActivityFactory = new RequireActivityFactory(this);
        // Passing null as the extras producer means RequireActivityExtras always falls back to the
        // extras of fragment.m1().
        g_2 packageViewModel$delegate = z0_2.b(this, v_2.b(AppDetailViewModel.class),
                requireActivityStore, requireActivityExtras, requireActivityFactory);
        this.packageViewModel$delegate = packageViewModel$delegate;
    }

    @Override
    protected BindingConfig createBindingConfig() {
        // The info view model is the layout's bound object. Each call makes a new InfoAdapter from
        // the host context.
        return new BindingConfig(R.layout.fragment_general, getInfoViewModel())
                .addExtra(1, new InfoAdapter(this.getHostContext()))
                .addExtra(7, new androidx.recyclerview.widget.i_2(this.getHostContext(), 1));
    }

    @Override
    protected void onViewReady() {
        AppDetailViewModel packageViewModel = this.getPackageViewModel();
        Fragment fragment = this;
        // Every package info delivered here rebuilds the whole info list. A null value leaves the
        // current list unchanged.
        packageViewModel.getPackageInfo().f(this, info -> {
                    l_2.e(fragment, "this$0");
                    if (info == null) {
                        return;
                    }
                    // Without a bundle the display mode is unknown, so nothing is populated.
                    Bundle bundle = fragment.p();
                    if (bundle == null) {
                        return;
                    }
                    // The key must match Factory.create. Bundle.getBoolean yields false when the
                    // key is absent, which selects the installed-app rows.
                    boolean filePath = bundle.getBoolean("apk_path");
                    ApkInfoViewModel viewModel = getInfoViewModel();
                    viewModel.populateInfo(info, filePath);
                });
    }

    private final AppDetailViewModel getPackageViewModel() {
        return (AppDetailViewModel) this.packageViewModel$delegate.getValue();
    }

    private final ApkInfoViewModel getInfoViewModel() {
        return (ApkInfoViewModel) this.infoViewModel$delegate.getValue();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(n6.g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * A true filePath makes ApkInfoViewModel skip rows that only an installed app has. The
         * "apk_path" key is read back in onViewReady.
         */
        public final ApkInfoFragment create(boolean filePath) {
            ApkInfoFragment fragment = new ApkInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("apk_path", filePath);
            fragment.t1(bundle);
            return fragment;
        }
    }

    public static final class RequireActivityStore extends m_2<l0_2> implements m6.a_2<l0_2> {
        final Fragment fragment;

        public RequireActivityStore(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final l0_2 a() {
            // Uses the store of fragment.m1() rather than this fragment's own store.
            l0_2 viewModelStore = fragment.m1().s();
            l_2.d(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class RequireActivityExtras extends m_2<a_2> implements m6.a_2<a_2> {
        final m6.a_2 extrasProducer;
        final Fragment fragment;

        public RequireActivityExtras(m6.a_2 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }

        @Override
        public final a_2 a() {
            a_2 requireActivity;
            m6.a_2 producer = extrasProducer;
            // An explicit producer wins only when it returns non-null. Otherwise the extras of
            // fragment.m1() are used.
            if (producer != null && (requireActivity = (a_2) producer.a()) != null) {
                return requireActivity;
            }
            requireActivity = fragment.m1().l();
            l_2.d(requireActivity, "requireActivity().defaultViewModelCreationExtras");
            return requireActivity;
        }
    }

    public static final class RequireActivityFactory extends m_2<i0_2.b_2> implements m6.a_2<i0_2.b_2> {
        final Fragment fragment;

        public RequireActivityFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final i0_2.b_2 a() {
            // The factory comes from fragment.m1(), matching the store chosen by
            // RequireActivityStore.
            i0_2.b_2 defaultViewModelProviderFactory = fragment.m1().k();
            l_2.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }

    public static final class FragmentHolder extends m_2<Fragment> implements m6.a_2<Fragment> {
        final Fragment fragment;

        public FragmentHolder(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment a() {
            return fragment;
        }
    }

    public static final class OwnerProvider extends m_2<m0_2> implements m6.a_2<m0_2> {
        final m6.a_2 holder;

        public OwnerProvider(m6.a_2 holder) {
            super(0);
            this.holder = holder;
        }

        @Override
        public final m0_2 a() {
            // The cast throws ClassCastException if the holder yields something that is not an
            // m0_2. FragmentHolder yields this fragment.
            return (m0_2) holder.a();
        }
    }

    public static final class StoreProvider extends m_2<l0_2> implements m6.a_2<l0_2> {
        final g_2 ownerLazy;

        public StoreProvider(g_2 ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final l0_2 a() {
            m0_2 owner = z0_2.a(ownerLazy);
            return owner.s();
        }
    }

    public static final class ViewModelStoreProvider extends m_2<a_2> implements m6.a_2<a_2> {
        final m6.a_2 extrasProducer;
        final g_2 ownerLazy;

        public ViewModelStoreProvider(m6.a_2 extrasProducer, g_2 ownerLazy) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final a_2 a() {
            a_2 producerCreationExtras;
            m6.a_2 producer = extrasProducer;
            // A non-null producer result takes priority. The constructor call passes null, so the
            // owner-based branch below always runs here.
            if (producer != null && (producerCreationExtras = (a_2) producer.a()) != null) {
                return producerCreationExtras;
            }
            m0_2 owner = z0_2.a(ownerLazy);
            // Owners that are not androidx.lifecycle.g_2 get a_2.a_3.b as fallback extras.
            androidx.lifecycle.g_2 hasDefaultViewModelProviderFactory =
                    owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
            if (hasDefaultViewModelProviderFactory != null) {
                producerCreationExtras = hasDefaultViewModelProviderFactory.l();
            } else {
                producerCreationExtras = a_2.a_3.b;
            }
            return producerCreationExtras;
        }
    }

    public static final class ViewModelFactoryProvider extends m_2<i0_2.b_2> implements m6.a_2<i0_2.b_2> {
        final Fragment fragment;
        final g_2 ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, g_2 ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }

        @Override
        public final i0_2.b_2 a() {
            i0_2.b_2 defaultViewModelProviderFactory;
            m0_2 owner = z0_2.a(ownerLazy);
            androidx.lifecycle.g_2 hasDefaultViewModelProviderFactory =
                    owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
            // A null factory from the owner falls through to the fragment's own k(), so a non-null
            // factory is always returned.
            if (hasDefaultViewModelProviderFactory != null) {
                defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.k();
                if (defaultViewModelProviderFactory != null) {
                    return defaultViewModelProviderFactory;
                }
            }
            defaultViewModelProviderFactory = fragment.k();
            l_2.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
