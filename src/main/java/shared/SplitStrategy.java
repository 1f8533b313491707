/*
 * Implementations choose how the returned iterator walks the input for the given splitter.
 */
package shared;

import java.util.Iterator;

/** Splits input into pieces at the splitter's separator. */
public interface SplitStrategy {
    Iterator split(StringSplitter pattern, CharSequence input);
}
