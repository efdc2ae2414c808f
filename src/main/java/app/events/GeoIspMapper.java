/*
 * Maps an input to text according to kind: kind 0 reads field a of a GeoIspInformation.
 */
package app.events;

import com.welredor.android.event.api.model.GeoIspInformation;

public final class GeoIspMapper implements po.l_2 {
	// Selects which of the two mappings this instance performs.
	public final int kind;

	public GeoIspMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (kind) {
			case 0: {
				GeoIspInformation information = (GeoIspInformation) p0;
				qo.k.g(information, "it");
				return information.a;
			}
			// Every non-zero kind lands here, so its input must be a CharSequence, which is turned
			// into a String.
			default: {
				CharSequence sequence = (CharSequence) p0;
				qo.k.g(sequence, "it");
				return sequence.toString();
			}
		}
	}
}
