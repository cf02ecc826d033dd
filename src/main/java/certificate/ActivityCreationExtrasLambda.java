/*
 * Supplies CreationExtras for a view model kept in the host activity's store, and
 * createViewModelLazy in CertificateFragment calls it when that view model is first created.
 * Because requireActivity throws if the fragment is not attached, this must run only after
 * attachment.
 */
package certificate;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityCreationExtrasLambda extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 $extrasProducer;
   final Fragment $this_activityViewModels;

   public ActivityCreationExtrasLambda(Function0 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      // A null producer, or one that returns null, falls through to the activity's defaults;
      // CertificateFragment passes null, so its use always takes that path.
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
