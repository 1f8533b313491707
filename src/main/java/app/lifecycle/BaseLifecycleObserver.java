/*
 * Registry that treats its owner as always started: each added observer gets onStart at once and
 * nothing is stored, so later lifecycle events never reach it. It also carries two static helpers
 * unrelated to registration. One builds a request from a context and a vk and returns a Future for
 * it. The other reads a JSON array into a read-only string list.
 */
package app.lifecycle;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s9.bl;
import s9.cl;
import s9.dl;
import s9.uk;
import s9.vk;
import s9.yk;

/**
 * 始终处于启动状态的观察者注册表：添加的观察者会立即收到启动通知。
 */
public class BaseLifecycleObserver implements ObserverRegistry {
    public final int type;

    /**
     * The yk returned as the Future, the bl and the cl are all built around the same dl, so they
     * share that one instance.
     */
    public static final Future requestNetwork(final Context context, vk transaction) {
        final dl manager = new dl(context);
        final yk future = new yk(manager);
        final bl eventListener = new bl(manager, transaction, future);
        final cl timeoutListener = new cl(manager, future);

        // The uk is stored in manager.a and n() is called on it while holding manager.d, so code
        // that locks the same object sees manager.a already set.
        synchronized (manager.d) {
            manager.a = new uk(context, l8.r_2.C.r.a(), eventListener, timeoutListener);

            manager.a.n();
        }
        return future;
    }

    public static final List<String> optStringList(JSONObject json, String key) throws JSONException {
        JSONArray optJSONArray = json.optJSONArray(key);
        if (optJSONArray == null) {
            // A missing key, or a value that is not an array, gives null rather than an empty
            // list.
            return null;
        }
        ArrayList arrayList = new ArrayList(optJSONArray.length());
        int i2 = 0;
        while (i2 < optJSONArray.length()) {
            arrayList.add(optJSONArray.getString(i2));
            i2++;
        }
        // For ["a","b"] this returns a list [a, b] that throws on add or remove. A getString
        // failure propagates as JSONException.
        return Collections.unmodifiableList(arrayList);
    }

    public void applyTransform(gb.k_2 expandedGif, float startValue, float startY) {
        throw null;
    }

    public BaseLifecycleObserver(int type) {
        this.type = type;
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        // 不保存观察者，因此无需移除
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        observer.onStart();// 该监听器已启动，因此立即通知
    }
}
