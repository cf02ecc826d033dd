/*
 * Supplies CreationExtras for the fragment-scoped CertificateViewModel, using the shared owner
 * Lazy that also feeds the store and factory lambdas. An explicit producer wins when it returns
 * non-null extras; otherwise the extras are taken from the owner.
 */
package certificate;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OwnerCreationExtrasLambda extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   final Function0 $extrasProducer;
   final Lazy $owner$delegate;

   public OwnerCreationExtrasLambda(Function0 extrasProducer, Lazy owner$delegate) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 extrasProducer = this.$extrasProducer;
      CreationExtras extras;
      // A null producer, as CertificateFragment passes, and a producer returning null both fall
      // through to the owner.
      if (extrasProducer != null) {
         extras = (CreationExtras)extrasProducer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // Reading the Lazy resolves the owner on first use and returns the same object afterwards;
      // the cast fails if the producer yields something that is not a ViewModelStoreOwner.
      ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      // Owners that are HasDefaultViewModelProviderFactory supply their own extras; any other owner
      // gets the fixed CreationExtras.Empty.INSTANCE.
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
