/*
 * Holds the suspended state of UpdateFirebaseTopicsUseCase.invoke, keeping the topics list
 * alongside label and result. invokeSuspend stores the resumed value, sets label's top bit to mark
 * a resumption, and calls invoke again with this object.
 */
package app.firebase.topics;

import java.util.List;

@ho.e_2(c = "com.r7.domain.usecase.firebase.UpdateFirebaseTopicsUseCase", f = "UpdateFirebaseTopicsUseCase.kt", l = { 13, 14 }, m = "invoke", v = 2)
public final class UpdateFirebaseTopicsContinuation extends ho.c_2
{
	public int label;
	public Object result;
	public List topics;
	public final UpdateFirebaseTopicsUseCase this$0;
	
	public UpdateFirebaseTopicsContinuation(UpdateFirebaseTopicsUseCase updateFirebaseTopicsUseCase, ho.c_2 updateFirebaseTopicsContinuation) {
		super(updateFirebaseTopicsContinuation);
		this.this$0 = updateFirebaseTopicsUseCase;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.invoke(this);
	}
}
