/*
 * Returns the host activity's ViewModelStore, so an AppDetailViewModel obtained through it is
 * shared with other users of that store asking for the same class.
 */
package certificate;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment $this_activityViewModels;

   public ActivityViewModelStoreLambda(Fragment fragment) {
      super(0);
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final ViewModelStore invoke() {
      // The store is looked up on each invocation, not cached, so it is that of the activity
      // attached at the moment of the call.
      ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
      return viewModelStore;
   }
}
