/*
 * Wraps one target object and exposes it as three callbacks. Each interface method casts the
 * target to a different type, so an instance works only through the method that matches its
 * target. For example, calling apply on an instance whose target is not a ProcessingStep fails
 * with ClassCastException.
 */
package app.events;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.processing.ProcessingResult;
import app.processing.ProcessingStep;

public final class ConsumerAdapter implements Consumer, com.uber.rxdogtag.g0_2.c_2, Function {
	public final Object target;
	
	public ConsumerAdapter(Object obj) {
		target = obj;
	}
	
	@Override
	public void accept(Object obj) {
		((a7.x_2)target).invoke(obj);
	}
	
	@Override
	public Object apply(Object obj) {
		ProcessingStep step = (ProcessingStep) target;
		qo.k.g(obj, "p0");
		step.invoke(obj);
		// Reports Success once the step has run; a step that throws propagates instead.
		return ProcessingResult.Status.Success;
	}
	
	@Override
	public void b(Throwable th) {
		com.uber.rxdogtag.n_2 observer = (com.uber.rxdogtag.n_2) target;
		com.uber.rxdogtag.g0_2.b(observer.c, observer.a, th, "onSubscribe");
	}
}
