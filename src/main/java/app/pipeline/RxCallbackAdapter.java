/*
 * One object serving four callback interfaces, with kind and target chosen by the caller to match
 * the method that will be called. accept sends the value to an UpdateHandler for kind 0 or a
 * PublisherMapper otherwise, and apply maps through an OptionMapper for kind 3 or a
 * PublisherMapper otherwise. b passes the target's fields, the error and the label "onSubscribe"
 * to a static helper, and invoke notifies a player listener.
 */
package app.pipeline;

import functional.Option;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import lookup.OptionMapper;

import player.PlayerEvents;
import player.PlayerStateSnapshot;

import playerutil.ListenerRegistry;

import reactive.Publisher;

import runtime.Checks;

import streams.PublisherMapper;

public final class RxCallbackAdapter implements Consumer, com.uber.rxdogtag.g0_2.c_2, Function, ListenerRegistry.Event {
    public final int kind;
    /**
     * Its type depends on the method used: UpdateHandler or PublisherMapper for accept,
     * OptionMapper or PublisherMapper for apply, the i_2 type for b, PlayerStateSnapshot for
     * invoke.
     */
    public final Object target;

    public RxCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((UpdateHandler) this.target).invoke(obj);
                return;
            default:
                ((PublisherMapper) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // accept and apply test kind differently, so kind 0 sends apply to the PublisherMapper
        // branch and kind 3 sends accept there.
        switch (this.kind) {
            case 3:
                OptionMapper optionMapper = (OptionMapper) this.target;
                Checks.checkParameterNotNull(obj, "p0");
                return (Option) optionMapper.invoke(obj);
            default:
                PublisherMapper publisherMapper = (PublisherMapper) this.target;
                Checks.checkParameterNotNull(obj, "p0");
                return (Publisher) publisherMapper.invoke(obj);
        }
    }

    @Override
    public void b(Throwable th) {
        com.uber.rxdogtag.i_2 observer = (com.uber.rxdogtag.i_2) this.target;
        com.uber.rxdogtag.g0_2.b(observer.c, observer.a, th, "onSubscribe");
    }

    @Override
    public void invoke(Object obj) {
        // Here the argument is the listener and the target is the data, the reverse of the other
        // methods.
        PlayerStateSnapshot snapshot = (PlayerStateSnapshot) this.target;
        ((PlayerEvents.Listener) obj).onChanged(snapshot.changedValue);
    }
}
