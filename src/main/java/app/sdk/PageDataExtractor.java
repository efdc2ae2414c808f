/*
 * RxJava Function that delegates to PageDataMapper to take the query states out of a pair, casting
 * the result to QueryStates.
 */
package app.sdk;

import engine.QueryStates;

import io.reactivex.functions.Function;

public final class PageDataExtractor implements Function {
    public final PageDataMapper mapper;

    public PageDataExtractor(PageDataMapper pageDataMapper) {
        this.mapper = pageDataMapper;
    }

    @Override
    public final Object apply(Object p0) {
        return (QueryStates) this.mapper.invoke(p0);
    }
}
