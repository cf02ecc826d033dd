package certificate;

import a6.g_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.m0_2;

import n6.m_2;

import u0.a_2;

public final class OwnerCreationExtrasLambda extends m_2<a_2> implements m6.a_2<a_2> {
   final m6.a_2 $extrasProducer;
   final g_2 $owner$delegate;

   public OwnerCreationExtrasLambda(m6.a_2 extrasProducer, g_2 owner$delegate) {
      super(0);
      this.$extrasProducer = extrasProducer;
      this.$owner$delegate = owner$delegate;
   }

   @Override
   public final a_2 a() {
      m6.a_2 extrasProducer = this.$extrasProducer;
      a_2 extras;
      // A non-null result from the given producer wins; a null producer or null result falls
      // through to the owner.
      if (extrasProducer != null) {
         extras = (a_2)extrasProducer.a();
         if (extras != null) {
            return extras;
         }
      }

      m0_2 owner = z0_2.a(this.$owner$delegate);
      androidx.lifecycle.g_2 factoryOwner;
      if (owner instanceof androidx.lifecycle.g_2) {
         factoryOwner = (androidx.lifecycle.g_2)owner;
      } else {
         factoryOwner = null;
      }

      // Owners that are androidx.lifecycle.g_2 supply their own extras; any other owner gets the
      // fixed a_2.a_3.b.
      if (factoryOwner != null) {
         extras = factoryOwner.l();
      } else {
         extras = a_2.a_3.b;
      }

      return extras;
   }
}
