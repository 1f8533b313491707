/*
 * Cuts a string at each occurrence of a fixed separator, returning one piece per call to next.
 * position is where the next piece starts, and it becomes -1 once the last piece has been
 * returned.
 */
package shared;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the pieces of input between separators, empty pieces included. */
public final class SplittingIterator implements Iterator<String> {
    private final String separator;
    private final String input;
    private int position;

    public SplittingIterator(StringSplitter pattern, CharSequence input) {
        this.separator = pattern.separator;
        this.input = input.toString();
    }

    @Override
    public boolean hasNext() {
        return position >= 0;
    }

    @Override
    public String next() {
        if (position < 0) {
            throw new NoSuchElementException();
        }
        // An empty separator never matches, so the whole input comes back as one piece; "a,,b"
        // with "," gives "a", "", "b".
        int end = separator.isEmpty() ? -1 : input.indexOf(separator, position);
        String piece;
        if (end < 0) {
            piece = input.substring(position);
            position = -1;
        } else {
            piece = input.substring(position, end);
            position = end + separator.length();
        }
        return piece;
    }
}
