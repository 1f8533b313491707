/*
 * Injection hook that LsEditText calls on its view component, so that configRepository is set
 * before the font is applied.
 */
package c5;

import com.basic.common.widget.LsEditText;

public interface LayoutViewInjector {
    void injectEditText(LsEditText view);
}
