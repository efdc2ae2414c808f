/*
 * Function chosen by variant. Variant 0 returns field b of a WatsonInformation. Other variants
 * build a SavedStateModel from what androidx.lifecycle.s0_2.a returns for the given
 * CreationExtras.
 */
package app.events;

import com.welredor.android.event.api.model.WatsonInformation;

import extras.CreationExtras;
import functions.Function1;
import screens.ScreenModels;

public final class ViewModelInitializer implements Function1 {
    // Selects which of the merged lambdas this instance runs
    public final int variant;

    public ViewModelInitializer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    WatsonInformation information = (WatsonInformation) o;
                    return information.b;
                }
            default:
                {
                    CreationExtras extras = (CreationExtras) o;
                    // A new model is created on every call; nothing is cached here.
                    return new ScreenModels.SavedStateModel(androidx.lifecycle.s0_2.a(extras));
                }
        }
    }
}
