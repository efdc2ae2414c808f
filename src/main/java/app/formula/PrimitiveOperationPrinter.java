/*
 * Renders one Operation as text: an optional prefix of "b" plus the bound's number, then
 * StatePrinter.toCode(operation), then the arity unless it is 1.
 */
package app.formula;

import po.l_2;

public final class PrimitiveOperationPrinter extends qo.j_2 implements l_2 {
    public static final PrimitiveOperationPrinter INSTANCE = new PrimitiveOperationPrinter(1, qo.k.a_2.class, "printOne", "printPrimitiveCommands_QrnjfeM$printOne(Lcom/welredor/queryengine/state/PrimitiveOperation;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object p0) {
        String prefix;
        Operation operation = (Operation) p0;
        if (operation instanceof Operation.AddOperation) {
            Number bound = ((Operation.AddOperation) operation).bound;
            // Only AddOperation and MarkerPrimitive carry a bound; a null bound or any other
            // subtype gives an empty prefix.
            prefix = bound != null ? "b" + bound.getNumber().toString() : "";
        } else if (operation instanceof Operation.MarkerPrimitive) {
            Number bound = ((Operation.MarkerPrimitive) operation).bound;
            prefix = bound != null ? "b" + bound.getNumber().toString() : "";
        } else {
            prefix = "";
        }
        if (operation.arity() == 1) {
            return n1.n0_2.a(prefix).append(StatePrinter.toCode(operation)).toString();
        } else {
            // For example, a bound printing as 5 and an arity of 3 give "b5", then the toCode
            // text, then "3". With arity 1 the trailing number is left off.
            return n1.n0_2.a(prefix).append(StatePrinter.toCode(operation)).append(operation.arity()).toString();
        }
    }

    public PrimitiveOperationPrinter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
