/*
 * Maps an input according to kind. Kind 0 reads field c of a GeoIspInformation; every other kind
 * reads element d of an ao.w_2 as seconds and returns milliseconds.
 */
package app.events;

import com.welredor.android.event.api.model.GeoIspInformation;

import java.util.concurrent.TimeUnit;

public final class IspDurationMapper implements po.l_2 {
	// Selects which of the two mappings this instance performs.
	public final int kind;

	public IspDurationMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
			case 0: {
				GeoIspInformation information = (GeoIspInformation) p0;
				qo.k.g(information, "it");
				return information.c;
			}
			default: {
				ao.w_2 triple = (ao.w_2) p0;
				qo.k.g(triple, "<destruct>");
				Object seconds = triple.d;
				// For example, 45 becomes 45000. A fractional Number is truncated by longValue
				// first.
				return TimeUnit.SECONDS.toMillis(((Number) seconds).longValue());
			}
		}
	}
}
