/*
 * Turns stored Kotlin functions into RxJava Function results, picking by kind between a
 * CompletableSource and a Publisher. It also acts as a listener event that passes a playback state
 * to a player listener.
 */
package app.sdk;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import listeners.ListenerSet;

import network.PublisherFunction;

import org.reactivestreams.Publisher;

import player.PlaybackInfo;
import player.Player;

public final class ActionHandler implements Function, ListenerSet.Event {
    public final int kind;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                CompletableCreator completableCreator = (CompletableCreator) this.target;
                return (CompletableSource) completableCreator.invoke(obj);
            default:
                // Every kind other than 0 takes this branch, so the target must be a
                // PublisherFunction.
                PublisherFunction publisherFunction = (PublisherFunction) this.target;
                return (Publisher) publisherFunction.invoke(obj);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // This path ignores kind, so the target must be a PlaybackInfo whenever the object is used
        // as a listener event.
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        ((Player.Listener) obj).onEvent(playbackInfo.state);
    }
}
