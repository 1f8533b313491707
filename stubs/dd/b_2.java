package dd;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

// Dead-branch stub: part of Firebase Performance merged into perf/* (nothing in the app starts it).
public class b_2 {
    public static final hd.a_2 e = new hd.a_2();

    public b_2(ob.d_2 app, vc.b_2<rd.k_2> config, wc.e_2 analytics, vc.b_2<p7.g_2> gauges, RemoteConfigManager remoteConfigManager, fd.a_2 sessionInfo, SessionManager sessionManager) {
    }
}
