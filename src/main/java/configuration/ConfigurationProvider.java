/*
 * Lets callers add and remove consumers that receive Configuration objects.
 */
package configuration;

import android.content.res.Configuration;

public interface ConfigurationProvider {
    void addListener(androidx.core.util.Consumer<Configuration> listener);

    void removeListener(androidx.core.util.Consumer<Configuration> listener);
}
