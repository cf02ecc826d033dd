/*
 * Picks the ViewModelProvider.Factory for the fragment-scoped CertificateViewModel, reading the
 * same owner Lazy as the store and extras lambdas so that all three describe one owner.
 */
package certificate;

import kotlin.Lazy;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Prefers the owner's own factory when the owner is a HasDefaultViewModelProviderFactory and that
 * factory is non-null.
 */
public final class OwnerViewModelFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   final Fragment $this_viewModels;
   final Lazy $owner$delegate;

   public OwnerViewModelFactoryLambda(Fragment fragment, Lazy owner$delegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The owner is the value of the shared Lazy, which in CertificateFragment is the fragment
      // itself.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // Reached when the owner has no default factory or that factory is null; it falls back to
      // the captured fragment's default factory, which the check rejects if null.
      factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
