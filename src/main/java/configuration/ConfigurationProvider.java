package configuration;

import android.content.res.Configuration;

/**
 * Listeners registered here are typed to receive Configuration values.
 */
public interface ConfigurationProvider {
    void addListener(o0.a_2<Configuration> listener);

    void removeListener(o0.a_2<Configuration> listener);
}
