/*
 * Holds a node as an optional list of operations plus a payload, and compares by value over both
 * fields. A null command list is kept apart from an empty one in equals, hashCode and toString.
 */
package app.formula;

import java.util.List;

public final class StateNode {
    public final List<? extends Operation> commands;
    public final Payload payload;

    public StateNode(List<? extends Operation> commands, Payload payload) {
        this.commands = commands;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateNode)) {
            return false;
        }
        StateNode stateNode = (StateNode) obj;
        List otherCommands = stateNode.commands;
        List ownCommands = this.commands;
        // Null commands equal only null commands; otherwise the two lists are compared.
        boolean commandsEqual = ownCommands == null ? otherCommands == null : otherCommands != null && qo.k.b(ownCommands, otherCommands);
        return commandsEqual && qo.k.b(this.payload, stateNode.payload);
    }

    @Override
    public final int hashCode() {
        List<? extends Operation> operations = this.commands;
        // The payload must be non-null here. Null commands contribute 0, so a node with null
        // commands hashes to 31 times 0 plus the payload's hash.
        return ((operations == null ? 0 : operations.hashCode()) * 31) + this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "StateNode(commands=" + (this.commands == null ? "null" : "PrimitiveCommands(commands=" + this.commands + ")") + ", payload=" + this.payload + ')';
    }

    public StateNode() {
        throw null;
    }
}
