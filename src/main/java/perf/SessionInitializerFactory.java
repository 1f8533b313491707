/*
 * Factory that builds a new dd.b_2 on each get() call from seven stored gg.a_2 sources. The
 * constructor only stores them. get() reads each one at call time and passes the results
 * positionally, so each product is wired with whatever the sources supply at that moment.
 */
package perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import p7.g_2;

import rd.k_2;

import wc.e_2;

public final class SessionInitializerFactory implements gg.a_2 {

    public final gg.a_2<ob.d_2> appProvider;
    public final gg.a_2<vc.b_2<k_2>> configProvider;
    public final gg.a_2<e_2> analyticsProvider;
    public final gg.a_2<vc.b_2<g_2>>
            gaugeProvider;
    public final gg.a_2<RemoteConfigManager>
            remoteConfigManagerProvider;
    public final gg.a_2<fd.a_2>
            sessionInfoProvider;
    public final gg.a_2<SessionManager>
            sessionManagerProvider;

    /**
     * Stores the seven sources unchanged; none is read until get() runs.
     */
    public SessionInitializerFactory(gg.a_2<ob.d_2> appProvider, gg.a_2<vc.b_2<k_2>> configProvider, gg.a_2<e_2> analyticsProvider, gg.a_2<vc.b_2<g_2>> gaugeProvider, gg.a_2<RemoteConfigManager> remoteConfigManagerProvider, gg.a_2<fd.a_2> sessionInfoProvider, gg.a_2<SessionManager> sessionManagerProvider) {
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.gaugeProvider = gaugeProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // The sources are read in the order shown and their values passed by position, so
        // reordering these arguments changes which constructor parameter gets which value. A
        // source that throws aborts construction.
        return new dd.b_2(
                appProvider.get(),
                configProvider.get(),
                analyticsProvider.get(),
                gaugeProvider.get(),
                remoteConfigManagerProvider.get(),
                sessionInfoProvider.get(),
                sessionManagerProvider.get());
    }
}
