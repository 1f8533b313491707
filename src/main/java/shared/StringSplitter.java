/*
 * Unchanging holder of the separator; SplittingIterator reads the field directly.
 */
package shared;

/** The separator a SplittingIterator cuts at. */
public final class StringSplitter {
    public final String separator;

    public StringSplitter(String separator) {
        this.separator = separator;
    }
}
