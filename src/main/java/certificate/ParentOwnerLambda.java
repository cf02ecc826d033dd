package certificate;

import androidx.lifecycle.m0_2;

import m6.a_2;

import n6.m_2;

public final class ParentOwnerLambda extends m_2<m0_2> implements a_2<m0_2> {
   final a_2 $ownerProducer;

   public ParentOwnerLambda(a_2 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final m0_2 a() {
      // The result is cast to m0_2, so a producer returning another type fails here.
      return (m0_2)this.$ownerProducer.a();
   }
}
