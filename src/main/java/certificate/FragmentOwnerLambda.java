package certificate;

import androidx.fragment.app.Fragment;

import m6.a_2;

import n6.m_2;

/**
 * Returns the captured fragment itself as the view model owner.
 */
public final class FragmentOwnerLambda extends m_2<Fragment> implements a_2<Fragment> {
   final Fragment $this_viewModels;

   public FragmentOwnerLambda(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment a() {
      return this.$this_viewModels;
   }
}
