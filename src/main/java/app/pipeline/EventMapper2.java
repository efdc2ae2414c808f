/*
 * RxJava Function that routes apply by kind: kind 0 and the default both null-check the input and
 * pass it to the wrapped EventMapper, returning its Pair, while kind 1 passes the wrapped
 * TrackerCallback and the input to EventTrackerImpl.m.
 */
package app.pipeline;

import app.config2.TrackerCallback;

import com.welredor.android.EventTrackerImpl;

import functions.Function1;

import io.reactivex.functions.Function;

import lang.Pair;

import runtime.Checks;

public final class EventMapper2 implements Function {
    public final int kind;
    public final Function1 mapper;

    public EventMapper2(int i, Function1 mapper2) {
        this.kind = i;
        this.mapper = mapper2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                EventMapper eventMapper = (EventMapper) this.mapper;
                Checks.checkParameterNotNull(obj, "p0");
                // The cast makes a non-Pair result fail here with ClassCastException rather than
                // further downstream.
                return (Pair) eventMapper.invoke(obj);
            case 1:
                return EventTrackerImpl.m((TrackerCallback) this.mapper, obj);
            default:
                EventMapper eventMapper2 = (EventMapper) this.mapper;
                Checks.checkParameterNotNull(obj, "p0");
                return (Pair) eventMapper2.invoke(obj);
        }
    }
}
