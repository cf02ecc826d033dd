/*
 * Shows the signing certificate details of the package held by the activity-scoped
 * AppDetailViewModel. The constructor wires two lazy view models from the helper lambdas:
 * CertificateViewModel lives in this fragment's own store, AppDetailViewModel in the activity's.
 * Once the view is ready, each PackageInfo emitted is passed, together with the boolean argument,
 * to CertificateViewModel.loadCertificates, whose list the layout binding displays through the
 * InfoAdapter extra. Instances should come from Companion.newInstance so that the argument bundle
 * exists; without it no certificates are loaded.
 */
package certificate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.AbstractAppListBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import viewmodel.AppDetailViewModel;

import com.fennetec.apkmanager.R;

import info.InfoAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CertificateFragment extends BaseBindingFragment<AbstractAppListBinding> {
   public static final CertificateFragment.Companion Companion = new CertificateFragment.Companion(null);
   private final Lazy apkViewModel$delegate;
   private final Lazy certificateViewModel$delegate;

   public CertificateFragment() {
      // The owner producer returns this fragment itself, and the NONE lazy resolves it once on
      // first use; the same Lazy feeds the store, extras and factory lambdas, so all three agree
      // on one owner.
      FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
      // The certificate view model is scoped to this fragment, the app detail view model to the activity.
      Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentOwnerLambda(ownerProducer));
      this.certificateViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CertificateViewModel.class), new OwnerViewModelStoreLambda(owner$delegate), new OwnerCreationExtrasLambda(null, owner$delegate), new OwnerViewModelFactoryLambda(this, owner$delegate));
      this.apkViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppDetailViewModel.class), new ActivityViewModelStoreLambda(this), new ActivityCreationExtrasLambda(null, this), new ActivityViewModelFactoryLambda(this));
   }

   private final AppDetailViewModel getApkViewModel() {
      return (AppDetailViewModel)this.apkViewModel$delegate.getValue();
   }

   private final CertificateViewModel getCertificateViewModel() {
      return (CertificateViewModel)this.certificateViewModel$delegate.getValue();
   }

   /**
    * Ignores a null PackageInfo, and also does nothing when the fragment has no arguments.
    */
   private static final void showCertificate(CertificateFragment this$0, PackageInfo it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      if (it != null) {
         Bundle arguments = this$0.getArguments();
         if (arguments != null) {
            // Bundle.getBoolean yields false when the key is missing, which selects the
            // signingInfo path on API 28 and later.
            boolean showOtherSign = arguments.getBoolean("apk_path");
            this$0.getCertificateViewModel().loadCertificates(it, showOtherSign);
         }

      }
   }

   @Override
   protected BindingConfig createBindingConfig() {
      return (new BindingConfig(R.layout.fragment_certificate, this.getCertificateViewModel())).addExtra(1, new InfoAdapter(this.getHostContext())).addExtra(7, new DividerItemDecoration(this.getHostContext(), DividerItemDecoration.VERTICAL));
   }

   @Override
   protected void onViewReady() {
      // Observing with the fragment as lifecycle owner stops updates once it is destroyed; each
      // new PackageInfo rebuilds the certificate list.
      this.getApkViewModel().getPackageInfo().observe(this, it -> showCertificate(this, it));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Stores the flag under the key that showCertificate reads, so both places must keep the
       * same key string.
       */
      public final CertificateFragment newInstance(boolean showOtherSign) {
         CertificateFragment fragment = new CertificateFragment();
         Bundle bundle = new Bundle();
         bundle.putBoolean("apk_path", showOtherSign);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
