/*
 * Gives NumericComparison a compare that holds when left >= right, so a NaN on either side yields
 * false.
 */
package tagmanager.macro;

public final class GreaterOrEqual extends NumericComparison {
    public GreaterOrEqual() {
        super();
    }

    @Override
    public final boolean compare(double left, double right) {
        return left >= right;
    }
}
