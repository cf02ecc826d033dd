package certificate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.l0_2;

import m6.a_2;

import n6.l_2;
import n6.m_2;

/**
 * Supplies the host activity's view model store, so the view model is shared by the activity's
 * fragments.
 */
public final class ActivityViewModelStoreLambda extends m_2<l0_2> implements a_2<l0_2> {
   final Fragment $this_activityViewModels;

   public ActivityViewModelStoreLambda(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final l0_2 a() {
      l0_2 viewModelStore = this.$this_activityViewModels.m1().s();
      l_2.d(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
