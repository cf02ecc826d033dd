package certificate;

import a6.g_2;
import a6.h_2;
import a6.k_2;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.z0_2;

import app.databinding.AbstractAppListBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import appdetail.AppDetailViewModel;

import com.fennetec.apkmanager.R;

import info.InfoAdapter;

import n6.l_2;
import n6.v_2;

/**
 * Shows the first signing certificate of the package held by the activity-scoped app detail view
 * model.
 */
public final class CertificateFragment extends BaseBindingFragment<AbstractAppListBinding> {
   public static final CertificateFragment.Companion Companion = new CertificateFragment.Companion(null);
   private final g_2 apkViewModel$delegate;
   private final g_2 certificateViewModel$delegate;

   public CertificateFragment() {
      // The owner producer yields this fragment, so the certificate view model is kept in this
      // fragment's own store.
      FragmentOwnerLambda ownerProducer = new FragmentOwnerLambda(this);
      // The certificate view model is scoped to this fragment, the app detail view model to the activity.
      g_2 owner$delegate = h_2.a(k_2.NONE, new ParentOwnerLambda(ownerProducer));
      this.certificateViewModel$delegate = z0_2.b(this, v_2.b(CertificateViewModel.class), new OwnerViewModelStoreLambda(owner$delegate), new OwnerCreationExtrasLambda(null, owner$delegate), new OwnerViewModelFactoryLambda(this, owner$delegate));
      this.apkViewModel$delegate = z0_2.b(this, v_2.b(AppDetailViewModel.class), new ActivityViewModelStoreLambda(this), new ActivityCreationExtrasLambda(null, this), new ActivityViewModelFactoryLambda(this));
   }

   private final AppDetailViewModel getApkViewModel() {
      return (AppDetailViewModel)this.apkViewModel$delegate.getValue();
   }

   private final CertificateViewModel getCertificateViewModel() {
      return (CertificateViewModel)this.certificateViewModel$delegate.getValue();
   }

   /**
    * Does nothing when the package info is null or the fragment has no arguments, so instances not
    * built by newInstance never load certificates.
    */
   private static final void showCertificate(CertificateFragment this$0, PackageInfo it) {
      l_2.e(this$0, "this$0");
      if (it != null) {
         Bundle arguments = this$0.p();
         if (arguments != null) {
            // The key must match the one written in newInstance; an absent key reads as false.
            boolean showOtherSign = arguments.getBoolean("apk_path");
            this$0.getCertificateViewModel().loadCertificates(it, showOtherSign);
         }

      }
   }

   @Override
   protected BindingConfig createBindingConfig() {
      return (new BindingConfig(R.layout.fragment_certificate, this.getCertificateViewModel())).addExtra(1, new InfoAdapter(this.getHostContext())).addExtra(7, new androidx.recyclerview.widget.i_2(this.getHostContext(), 1));
   }

   @Override
   protected void onViewReady() {
      CertificateFragment app = this;
      // Every call of this callback reloads the certificate list for the package info it receives.
      this.getApkViewModel().getPackageInfo().f(this, it -> showCertificate(app, it));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(n6.g_2 $constructor_marker) {
         this();
      }

      /**
       * Writes the flag under "apk_path", which showCertificate reads back; true selects the
       * legacy signatures.
       */
      public final CertificateFragment newInstance(boolean showOtherSign) {
         CertificateFragment fragment = new CertificateFragment();
         Bundle bundle = new Bundle();
         bundle.putBoolean("apk_path", showOtherSign);
         fragment.t1(bundle);
         return fragment;
      }
   }
}
