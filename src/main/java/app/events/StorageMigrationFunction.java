/*
 * Runs one of two functions, chosen by kind, over one captured object. Kind 0 pushes a list into
 * an OnboardingStepAttemptRepository's attemptsSubject. Any other kind takes a Context and returns
 * bo.s_2.l applied to an f5.c_2 configured from a PreferencesStoreSpec.
 */
package app.events;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import app.storage.PreferencesStoreSpec;

public final class StorageMigrationFunction implements po.l_2 {
	// Selects which of the two functions this instance performs.
	public final int kind;
	public final Object captured;

	public StorageMigrationFunction(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				OnboardingStepAttemptRepository onboardingStepAttemptRepository = (OnboardingStepAttemptRepository) captured;
				List list = (List) obj;
				onboardingStepAttemptRepository.attemptsSubject.onNext(list);
				return ao.h0_2.a;
			}
			default: {
				PreferencesStoreSpec spec = (PreferencesStoreSpec) captured;
				Context context = (Context) obj;
				qo.k.g(context, "it");
				// The spec's sharedPreferencesName names the store. The keys set comes from
				// f5.d_2.a, and the migration condition wraps g5.h_2.a.
				String sharedPreferencesName = spec.sharedPreferencesName;
				LinkedHashSet keysToMigrate = g5.h_2.a;
				qo.k.g(sharedPreferencesName, "sharedPreferencesName");
				qo.k.g(keysToMigrate, "keysToMigrate");
				g5.g_2 migrationCondition = new g5.g_2(keysToMigrate, null);
				g5.f_2 migrationStep = new g5.f_2(3, null);
				LinkedHashSet keys = f5.d_2.a;
				return bo.s_2.l(new f5.c_2<>(context, sharedPreferencesName, keys, migrationCondition, migrationStep));
			}
		}
	}
}
