/*
 * A Value naming an instruction together with its argument list. Its value is its text form: an
 * asterisk, the name, a colon and the list, so name "add" with an empty list gives "*add: []".
 */
package tagmanager.macro;

import com.google.android.gms.common.internal.o_2;

import java.util.ArrayList;

public final class Instruction extends Value {
    public final String name;
    public final ArrayList args;

    public Instruction(String name, ArrayList args) {
        o_2.i(name, "Instruction name must be a string.");
        this.name = name;
        this.args = args;
    }

    @Override
    public final Object getValue() {
        return this.toString();
    }

    @Override
    public final String toString() {
        return "*" + this.name + ": " + this.args.toString();
    }
}
