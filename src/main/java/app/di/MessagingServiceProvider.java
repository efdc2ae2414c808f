/*
 * Wraps the FirebaseMessaging instance that scope.b returns in a PushMessagingRepository; another
 * definition must supply the FirebaseMessaging object, as nothing here creates it.
 */
package app.di;

import app.messaging.PushMessagingRepository;

import com.google.firebase.messaging.FirebaseMessaging;

import qo.d0_2;
import qo.k;

public final class MessagingServiceProvider implements po.p_2 {
    @Override
    public final Object z(Object obj, Object obj2) {
        st.a_2 scope = (st.a_2) obj;
        ot.a_2 params = (ot.a_2) obj2;
        k.g(scope, "$this$single");
        k.g(params, "it");
        FirebaseMessaging messaging = (FirebaseMessaging) scope.b(null, null, d0_2.a.b(FirebaseMessaging.class));
        return new PushMessagingRepository(messaging);
    }
}
