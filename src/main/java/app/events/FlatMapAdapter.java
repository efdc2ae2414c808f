/*
 * Adapts one captured function to a consumer or a mapper. accept runs it as a TrackResponseHandler
 * and drops the result, while apply runs it as a BatchPublishFunction and returns its result as
 * io.reactivex.e_2.
 */
package app.events;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class FlatMapAdapter implements Consumer, Function {
	public final po.l_2 function;

	public FlatMapAdapter(po.l_2 function) {
		this.function = function;
	}

	@Override
	public void accept(Object obj) {
		((TrackResponseHandler) function).invoke(obj);
	}

	@Override
	public Object apply(Object obj) {
		BatchPublishFunction publish = (BatchPublishFunction) function;
		qo.k.g(obj, "p0");
		return (io.reactivex.e_2) publish.invoke(obj);
	}
}
