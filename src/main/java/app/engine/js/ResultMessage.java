/*
 * Formats a log line from a state engine result using its toString.
 */
package app.engine.js;

import engine.StateEngine;

import po.a_2;

public final class ResultMessage implements a_2 {

    public final StateEngine.Result result;

    public ResultMessage(StateEngine.Result result) {
        this.result = result;
    }

    @Override
    public final Object a() {
        return "result: " + result;
    }

}
