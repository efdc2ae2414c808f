/*
 * Walks the character positions of a StringValue, yielding each position as a NumberValue rather
 * than the character, so "ab" yields 0.0 and then 1.0. next reads index and then advances it, and
 * remove is unsupported.
 */
package tagmanager.macro;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StringIterator implements Iterator {
    public final StringValue string;
    public int index;

    public StringIterator(StringValue string) {
        super();
        this.string = string;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.string.value.length();
    }

    @Override
    public final Object next() {
        StringValue string = this.string;
        // Going past the end throws NoSuchElementException, as the Iterator contract expects.
        if(this.index >= string.value.length()) {
            throw new NoSuchElementException();
        }
        return new NumberValue(((double)(this.index++)));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
