/*
 * Binds fragment_permission to a fragment-scoped SortListViewModel, an InfoAdapter and a vertical
 * divider. Once the view is ready it observes the package info held by the activity-scoped
 * AppDetailViewModel and has the sort model load the permissions of each package info it receives.
 */
package components;

import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.AbstractSortListBinding;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BindingConfig;

import certificate.ActivityCreationExtrasLambda;
import certificate.ActivityViewModelFactoryLambda;
import certificate.ActivityViewModelStoreLambda;
import certificate.FragmentOwnerLambda;
import certificate.OwnerCreationExtrasLambda;
import certificate.OwnerViewModelFactoryLambda;
import certificate.OwnerViewModelStoreLambda;
import certificate.ParentOwnerLambda;

import com.fennetec.apkmanager.R;

import info.InfoAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import sort.SortListViewModel;
import viewmodel.AppDetailViewModel;

/**
 * Lists the permissions requested by the package held by the activity-scoped app detail view
 * model.
 */
public final class ApkComponentsFragment extends BaseBindingFragment<AbstractSortListBinding> {
   public static final ApkComponentsFragment.Companion Companion = new ApkComponentsFragment.Companion();
   /**
    * Both view models are resolved on first use, since the constructor runs before the fragment
    * has an activity.
    */
   private final Lazy apkViewModel$delegate;
   private final Lazy sortViewModel$delegate;

   public ApkComponentsFragment() {
      // The permission view model is scoped to this fragment, the app detail view model to the activity.
      Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ParentOwnerLambda(new FragmentOwnerLambda(this)));
      this.sortViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SortListViewModel.class), new OwnerViewModelStoreLambda(owner$delegate), new OwnerCreationExtrasLambda(null, owner$delegate), new OwnerViewModelFactoryLambda(this, owner$delegate));
      // Taken from the activity's store, so this fragment sees the same AppDetailViewModel
      // instance as the rest of the activity.
      this.apkViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppDetailViewModel.class), new ActivityViewModelStoreLambda(this), new ActivityCreationExtrasLambda(null, this), new ActivityViewModelFactoryLambda(this));
   }

   private final AppDetailViewModel getApkViewModel() {
      return (AppDetailViewModel)this.apkViewModel$delegate.getValue();
   }

   private final SortListViewModel getSortViewModel() {
      return (SortListViewModel)this.sortViewModel$delegate.getValue();
   }

   @Override
   protected BindingConfig createBindingConfig() {
      // Binding ids 1 and 7 carry the adapter and the divider; reading the sort model here creates
      // it on first call.
      return (new BindingConfig(R.layout.fragment_permission, this.getSortViewModel())).addExtra(1, new InfoAdapter(this.getHostContext())).addExtra(7, new DividerItemDecoration(this.getHostContext(), DividerItemDecoration.VERTICAL));
   }

   /**
    * Observed with the fragment as lifecycle owner: values arrive while it is at least started,
    * and the observer is removed when it is destroyed.
    */
   @Override
   protected void onViewReady() {
      // Every package info delivered here rebuilds the list; a null value leaves it unchanged.
      this.getApkViewModel().getPackageInfo().observe(this, (PackageInfo it) -> {
         if (it != null) {
            this.getSortViewModel().loadPermissions(it);
         }
      });
   }

   public static final class Companion {
      /**
       * Private, so the static Companion field is the only instance.
       */
      private Companion() {
      }

      /**
       * Installed packages and APK files list their requested permissions alike, so isApkFile
       * changes nothing here.
       */
      public final ApkComponentsFragment newInstance(boolean isApkFile) {
         return new ApkComponentsFragment();
      }
   }
}
