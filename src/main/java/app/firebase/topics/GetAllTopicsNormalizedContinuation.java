/*
 * Holds the suspended state of GetAllTopicsNormalizedUseCase.invoke. label and result carry
 * progress and the resumed value. invokeSuspend stores the value, sets label's top bit to mark a
 * resumption, and calls invoke again with this object.
 */
package app.firebase.topics;

@ho.e_2(c = "com.r7.domain.usecase.firebase.GetAllTopicsNormalizedUseCase", f = "GetAllTopicsNormalizedUseCase.kt", l = { 9 }, m = "invoke", v = 2)
public final class GetAllTopicsNormalizedContinuation extends ho.c_2
{
	public int label;
	public Object result;
	public final GetAllTopicsNormalizedUseCase this$0;
	
	public GetAllTopicsNormalizedContinuation(GetAllTopicsNormalizedUseCase getAllTopicsNormalizedUseCase, ho.c_2 getAllTopicsNormalizedContinuation) {
		super(getAllTopicsNormalizedContinuation);
		this.this$0 = getAllTopicsNormalizedUseCase;
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.this$0.invoke(this);
	}
}
