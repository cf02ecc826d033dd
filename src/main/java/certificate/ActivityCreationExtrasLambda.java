package certificate;

import androidx.fragment.app.Fragment;

import n6.l_2;
import n6.m_2;

import u0.a_2;

/**
 * A non-null result from the given producer wins; a null producer or null result falls back to the
 * activity's default creation extras.
 */
public final class ActivityCreationExtrasLambda extends m_2<a_2> implements m6.a_2<a_2> {
   final m6.a_2 $extrasProducer;
   final Fragment $this_activityViewModels;

   public ActivityCreationExtrasLambda(m6.a_2 extrasProducer, Fragment fragment) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$this_activityViewModels = fragment;
   }

   @Override
   public final a_2 a() {
      m6.a_2 extrasProducer = this.$extrasProducer;
      a_2 extras;
      if (extrasProducer != null) {
         extras = (a_2)extrasProducer.a();
         if (extras != null) {
            return extras;
         }
      }

      extras = this.$this_activityViewModels.m1().l();
      l_2.d(extras, "requireActivity().defaultViewModelCreationExtras");
      return extras;
   }
}
