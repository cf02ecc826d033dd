/*
 * Shows a privacy dialog that cannot be cancelled, with its layout bound to a PrivacyViewModel and
 * to a set of click handlers. The view model is obtained lazily. The constructor chains small
 * function objects so that this fragment serves as the view model store owner. The store, the
 * creation extras and the factory are all read from that owner on first access. Confirming resets
 * the consent manager, finishes the host activity and starts the main screen, while cancelling
 * only finishes the activity.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.consent.ConsentManager;
import app.databinding.ListenerBaseBinding;
import app.ui.base.BaseBindingDialogFragment;
import app.ui.base.BindingConfig;

import com.fennetec.apk.sample.ui.home.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PrivacyDialogFragment extends BaseBindingDialogFragment<ListenerBaseBinding> {
    public static final Companion Companion = new Companion(null);
    private static final String CLASS_NAME = PrivacyDialogFragment.class.getName();
    /**
     * Nothing is created until getViewModel first reads the value; later reads return the same
     * instance.
     */
    private final Lazy viewModel;

    public PrivacyDialogFragment() {
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        // The owner producer resolves to this fragment itself; with LazyThreadSafetyMode.NONE the
        // lazy does no locking, so it must only be read from one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // The store, extras and factory providers share ownerLazy, so all three see one owner
        // resolved at most once; passing null as the extras producer makes CreationExtrasProvider
        // fall back to the owner's defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * The first call fetches or creates the model through the fragment's view model store and
     * factory; the cast relies on the lazy having been built for PrivacyViewModel.
     */
    private final PrivacyViewModel getViewModel() {
        return (PrivacyViewModel) this.viewModel.getValue();
    }

    @Override
    protected BindingConfig createBindingConfig() {
        // Calling getViewModel here triggers the lazy lookup, and each call creates a new
        // PrivacyClickHandlers tied to this fragment instance.
        return new BindingConfig(com.fennetec.apkmanager.R.layout.dialog_fragment_privacy, getViewModel()).addExtra(4, new PrivacyClickHandlers());
    }

    @Override
    protected void onViewReady() {
        // Back presses and outside touches cannot dismiss the dialog, so the user has to use one
        // of the two handlers below.
        setCancelable(false);
    }

    @Override
    protected void onCreated() {
    }

    /**
     * This zero-argument function returns the fragment it was built with and is the innermost link
     * of the owner chain.
     */
    public static final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public FragmentOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    public static final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 fragmentOwner;

        public ViewModelOwnerProvider(Function0 function0) {
            super(0);
            this.fragmentOwner = function0;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast throws ClassCastException if the producer yields something that is not a
            // ViewModelStoreOwner; with FragmentOwnerProvider it is the fragment.
            return (ViewModelStoreOwner) fragmentOwner.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy ownerLazy;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.ownerLazy = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Reading ownerLazy resolves the owner on first use, and later calls reuse it.
            return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy ownerLazy;

        public CreationExtrasProvider(Function0 function0, Lazy lazy) {
            super(0);
            this.extrasProducer = function0;
            this.ownerLazy = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 function0 = extrasProducer;
            if (function0 != null && (extras = (CreationExtras) function0.invoke()) != null) {
                return extras;
            }
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (defaultsOwner != null) {
                return defaultsOwner.getDefaultViewModelCreationExtras();
            }
            return CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = lazy;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
                return factory;
            }
            ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
            return defaultFactory;
        }
    }

    public final class PrivacyClickHandlers {
        /**
         * The reset comes before finishing and navigation. A null ConsentManager instance skips
         * the reset, but the activity is still finished and the main screen still started.
         */
        public final void onConfirmClick(View view) {
            // A null view throws here before any state changes.
            Intrinsics.checkNotNullParameter(view, "view");
            ConsentManager consentManager = ConsentManager.Companion.getInstance();
            if (consentManager != null) {
                consentManager.reset();
            }
            Activity activity = PrivacyDialogFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
            MainActivity.Companion companion = MainActivity.Companion;
            // The view's context is used rather than the activity, so the main screen starts even
            // when getActivity returned null.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            companion.start(context);
        }

        public final void onCancelClick(View view) {
            // Cancelling only finishes the host activity and leaves consent state untouched.
            Activity activity = PrivacyDialogFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
