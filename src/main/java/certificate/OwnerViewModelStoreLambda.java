package certificate;

import a6.g_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.l0_2;

import m6.a_2;

import n6.m_2;

public final class OwnerViewModelStoreLambda extends m_2<l0_2> implements a_2<l0_2> {
   final g_2 $owner$delegate;

   public OwnerViewModelStoreLambda(g_2 owner$delegate) {
      super(0);
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final l0_2 a() {
      // Reads the store from the lazily resolved owner, the same owner used for extras and
      // factory.
      return z0_2.a(this.$owner$delegate).s();
   }
}
