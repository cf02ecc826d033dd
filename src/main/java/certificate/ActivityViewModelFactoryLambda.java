package certificate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;

import m6.a_2;

import n6.l_2;
import n6.m_2;

/**
 * Supplies the host activity's default factory, matching the activity-level store and extras used
 * beside it.
 */
public final class ActivityViewModelFactoryLambda extends m_2<i0_2.b_2> implements a_2<i0_2.b_2> {
   final Fragment $this_activityViewModels;

   public ActivityViewModelFactoryLambda(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final i0_2.b_2 a() {
      i0_2.b_2 factory = this.$this_activityViewModels.m1().k();
      l_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
      return factory;
   }
}
