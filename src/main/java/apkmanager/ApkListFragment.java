package apkmanager;

import a6.g_2;
import a6.h_2;
import a6.k_2;

import android.os.Bundle;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import app.databinding.AbstractThemeListBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import com.fennetec.apkmanager.R;

import viewmodel.AppDetailViewModel;

import n6.l_2;
import n6.v_2;

import u0.a_2;

/**
 * Shows the activity list for one package, fed by the package info that AppDetailViewModel
 * publishes.
 */
public final class ApkListFragment extends BaseBindingFragment<AbstractThemeListBinding> {

    public static final ApkListFragment.Companion Companion = new ApkListFragment.Companion((n6.g_2) null);
    private final g_2 apkViewModel;
    private final g_2 listViewModel;

    public ApkListFragment() {
        m6.a_2<ApkListFragment> fragmentProducer = new m6.a_2<ApkListFragment>() {
            @Override
            public final ApkListFragment a() {
                return ApkListFragment.this;
            }
        };
        // Resolved lazily from fragmentProducer, which returns this fragment, so the list view
        // model's store and extras come from this fragment.
        g_2 ownerLazy = h_2.a(k_2.NONE, new m6.a_2<m0_2>() {
            @Override
            public final m0_2 a() {
                return (m0_2) fragmentProducer.a();
            }
        });
        // View model scoped to this fragment
        this.listViewModel = z0_2.b(this, v_2.b(ActivityListViewModel.class), new m6.a_2<l0_2>() {
            @Override
            public final l0_2 a() {
                return z0_2.a(ownerLazy).s();
            }
        }, new m6.a_2<a_2>() {
            @Override
            public final a_2 a() {
                m6.a_2 extrasProducer = null;
                a_2 extras;
                if (extrasProducer != null) {
                    extras = (a_2) extrasProducer.a();
                    if (extras != null) {
                        return extras;
                    }
                }

                m0_2 owner = z0_2.a(ownerLazy);
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    extras = factoryOwner.l();
                } else {
                    extras = a_2.a_3.b;
                }
                return extras;
            }
        }, new m6.a_2<i0_2.b_2>() {
            @Override
            public final i0_2.b_2 a() {
                // Prefer the owner's own factory and fall back to k() when it offers none.
                m0_2 owner = z0_2.a(ownerLazy);
                androidx.lifecycle.g_2 factoryOwner = owner instanceof androidx.lifecycle.g_2 ? (androidx.lifecycle.g_2) owner : null;
                if (factoryOwner != null) {
                    i0_2.b_2 factory = factoryOwner.k();
                    if (factory != null) {
                        return factory;
                    }
                }

                i0_2.b_2 defaultFactory = k();
                l_2.d(defaultFactory, "defaultViewModelProviderFactory");
                return defaultFactory;
            }
        });
        // View model shared with the host activity
        this.apkViewModel = z0_2.b(this, v_2.b(AppDetailViewModel.class), new m6.a_2<l0_2>() {
            @Override
            public final l0_2 a() {
                l0_2 store = m1().s();
                l_2.d(store, "requireActivity().viewModelStore");
                return store;
            }
        }, new m6.a_2<a_2>() {
            @Override
            public final a_2 a() {
                m6.a_2 extrasProducer = null;
                a_2 extras;
                if (extrasProducer != null) {
                    extras = (a_2) extrasProducer.a();
                    if (extras != null) {
                        return extras;
                    }
                }

                extras = m1().l();
                l_2.d(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
        }, new m6.a_2<i0_2.b_2>() {
            @Override
            public final i0_2.b_2 a() {
                i0_2.b_2 factory = m1().k();
                l_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
        });
    }

    /**
     * The first call creates or fetches the model through the producers built in the constructor.
     * Later calls return the same instance.
     */
    private final AppDetailViewModel getApkViewModel() {
        return (AppDetailViewModel)this.apkViewModel.getValue();
    }

    private final ActivityListViewModel getListViewModel() {
        return (ActivityListViewModel)this.listViewModel.getValue();
    }

    @Override
    protected BindingConfig createBindingConfig() {
        // This is the first use of getListViewModel here, so it creates the fragment-scoped model
        // before the binding is set up.
        return (new BindingConfig( R.layout.fragment_activity,  this.getListViewModel())
        ).addExtra( 1,  new ActivityListAdapter(this.getHostContext()))
        .addExtra( 7,  new androidx.recyclerview.widget.i_2(this.getHostContext(), 1));
    }

    @Override
    protected void onViewReady() {
        // Registered with this fragment as the observer's owner. A null package info is ignored,
        // and so is a fragment without arguments, so no list is loaded in either case.
        this.getApkViewModel().h().f(this, packageInfo -> {
            if (packageInfo != null) {
                Bundle arguments = p();
                if (arguments != null) {
                    // "apk_path" holds a boolean, not a path, and must match the key written in
                    // newInstance. Bundle returns false when the key is absent.
                    boolean apkFile = arguments.getBoolean("apk_path");
                    ApkListFragment.this.getListViewModel().loadActivities(packageInfo, apkFile);
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(n6.g_2 constructorMarker) {
            this();
        }

        /**
         * Use this instead of the constructor. Without the arguments it sets, onViewReady never
         * loads the list.
         */
        public final ApkListFragment newInstance(boolean isApkFile) {
            ApkListFragment fragment = new ApkListFragment();
            Bundle args = new Bundle();
            args.putBoolean("apk_path", isApkFile);
            fragment.t1(args);
            return fragment;
        }
    }
}
