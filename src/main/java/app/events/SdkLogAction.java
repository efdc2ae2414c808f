/*
 * Function0 with two modes. Variant 0 builds a session id message from the held String through
 * a4.e_2.c. Any other variant calls b and then a on the held yb.b_2 with the same color t1.w0_2.b
 * and transform yb.c_2.b.
 */
package app.events;

import br.com.drarafen.aboutapp.PushNotificationSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import yb.c_2$a;

final public class SdkLogAction implements Function0
{
    public final int variant;
    public final Object value;

    public SdkLogAction(Object obj, int i) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return a4.e_2.c("SESSION: session id is: ", (String) this.value);
            default:
                yb.b_2 systemUiController = (yb.b_2) this.value;
                int requestCode = PushNotificationSettingsActivity.requestCode;
                long color = t1.w0_2.b;
                c_2$a transform = yb.c_2.b;
                // getClass() serves only as a null check on the held value before it is used.
                systemUiController.getClass();
                // A null transform throws here, before either call runs.
                Intrinsics.checkNotNullParameter(transform, "transformColorForLightContent");
                systemUiController.b(color, transform);
                systemUiController.a(color, transform);
                return Unit.INSTANCE;
        }
    }
}
