package app.events;

/**
 * Combines the query state, the user id and session id, the maximum event count and the aggregation state
 * into a single triple.
 */
public final class UserStateCombiner implements po.r_2 {
	/**
	 * The triple reorders inputs: user and session first, query states second, and the event
	 * maximum paired with publish state third.
	 */
	@Override
	public final Object u(Object o, Object o1, Object o2, Object o3) {
		ao.q_2 userIdToQueryStates = (ao.q_2) o;
		UserIdAndSessionId userIdAndSessionId = (UserIdAndSessionId) o1;
		Integer maxEvents = (Integer) o2;
		PublishState isAggregationEnabled = (PublishState) o3;
		qo.k.g(userIdToQueryStates, "userIdToQueryStates");
		qo.k.g(userIdAndSessionId, "userIdAndSessionId");
		qo.k.g(maxEvents, "maxEvents");
		qo.k.g(isAggregationEnabled, "isAggregationEnabled");
		return new ao.w_2<>(userIdAndSessionId, userIdToQueryStates, new ao.q_2<>(maxEvents, isAggregationEnabled));
	}
}
