/*
 * Returns the captured fragment unchanged; CertificateFragment uses it as the owner producer, so
 * CertificateViewModel is scoped to that fragment.
 */
package certificate;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda<Fragment> implements Function0<Fragment> {
   final Fragment $this_viewModels;

   public FragmentOwnerLambda(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
