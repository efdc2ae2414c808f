/*
 * Function1 with two modes chosen by variant. Variant 0 receives a Throwable and starts a
 * PublishEventsErrorCoroutine in the SdkServices scope with that error, the services and the held
 * list. Any other variant maps each incoming Long to a new Observable of user info built from a
 * UserInfoSource and an Android Context.
 */
package app.events;

import android.content.Context;

import app.user.UserInfoSource;
import app.user.UserInfoSubscription;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualFactory implements Function1
{
    public final int variant;
    public final Object first;
    public final Object second;

    public ContextualFactory(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0:
                final SdkServices sdkServices = (SdkServices) this.first;

                final List list = (List) this.second;
                final Throwable th = (Throwable) o;

                kr.e_2.c(sdkServices.scope, null, null, new PublishEventsErrorCoroutine(th, sdkServices, list, null), 3);
                // Returns Unit as soon as the coroutine has been handed to kr.e_2.c.
                return Unit.INSTANCE;
            default:
                UserInfoSource userInfoSource = (UserInfoSource) this.first;
                Context context = (Context) this.second;
                // The Long value is only checked for null; it does not affect the Observable
                // returned.
                Intrinsics.checkNotNullParameter((Long) o, "it");
                // Observable.create runs the UserInfoSubscription once for each subscriber, so
                // every subscription to the returned Observable starts its own emission.
                return Observable.create(new UserInfoSubscription(userInfoSource, context));
        }
    }

}
