/*
 * Holds the suspended state of GetUserTopicsNormalizedUseCase.invoke. label and result carry
 * progress and the resumed value. invokeSuspend stores the value, sets label's top bit to mark a
 * resumption, and calls invoke again with this object.
 */
package app.firebase.topics;

@ho.e_2(c = "com.r7.domain.usecase.firebase.GetUserTopicsNormalizedUseCase", f = "GetUserTopicsNormalizedUseCase.kt", l = { 10 }, m = "invoke", v = 2)
public final class GetUserTopicsNormalizedContinuation extends ho.c_2
{
	public int label;
	public Object result;
	public final GetUserTopicsNormalizedUseCase this$0;
	
	public GetUserTopicsNormalizedContinuation(GetUserTopicsNormalizedUseCase getUserTopicsNormalizedUseCase, ho.c_2 getUserTopicsNormalizedContinuation) {
		super(getUserTopicsNormalizedContinuation);
		this.this$0 = getUserTopicsNormalizedUseCase;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.invoke(this);
	}
}
