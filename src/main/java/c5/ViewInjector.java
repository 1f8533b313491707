/*
 * Injection hook that LsTextView calls on its view component, so that configRepository is set
 * before the font is applied.
 */
package c5;

import com.basic.common.widget.LsTextView;

public interface ViewInjector {
    void injectTextView(LsTextView view);
}
