/*
 * Returns the ViewModelStore of the owner held by the shared Lazy, so view models created through
 * it live in that owner's store and are cleared with it.
 */
package certificate;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Lazy $owner$delegate;

   public OwnerViewModelStoreLambda(Lazy owner$delegate) {
      super(0);
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final ViewModelStore invoke() {
      // The first call resolves the Lazy.
      return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
   }
}
