package certificate;

import a6.g_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.m0_2;

import m6.a_2;

import n6.l_2;
import n6.m_2;

/**
 * Prefers the owner's own factory when the owner is an androidx.lifecycle.g_2 and that factory is
 * non-null.
 */
public final class OwnerViewModelFactoryLambda extends m_2<i0_2.b_2> implements a_2<i0_2.b_2> {
   final Fragment $this_viewModels;
   final g_2 $owner$delegate;

   public OwnerViewModelFactoryLambda(Fragment fragment, g_2 owner$delegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final i0_2.b_2 a() {
      m0_2 owner = z0_2.a(this.$owner$delegate);
      androidx.lifecycle.g_2 factoryOwner;
      if (owner instanceof androidx.lifecycle.g_2) {
         factoryOwner = (androidx.lifecycle.g_2)owner;
      } else {
         factoryOwner = null;
      }

      i0_2.b_2 factory;
      if (factoryOwner != null) {
         factory = factoryOwner.k();
         if (factory != null) {
            return factory;
         }
      }

      // Falls back to this fragment's default factory whenever the owner cannot supply one.
      factory = this.$this_viewModels.k();
      l_2.d(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
