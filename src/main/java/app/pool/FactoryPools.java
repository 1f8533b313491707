/*
 * Hands out reusable objects: acquire takes one from a wrapped pool or, when that pool is empty,
 * builds a new one with the factory, and release resets the object before giving it back to the
 * pool. Poolable objects carry a verifier whose recycled flag is cleared on acquire and set on
 * release, so the two calls must alternate for each object.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class FactoryPools {
    /**
     * No-op resetter used by simple, so released objects keep their field values.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object obj) {
        }
    };

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public FactoryPool(Pool<T> pool2, Factory<T> factory2, Resetter<T> resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public final T acquire() {
            Object acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    StringBuilder sb = new StringBuilder("Created new ");
                    sb.append(acquire.getClass());
                    Log.v("FactoryPools", sb.toString());
                }
            }
            if (acquire instanceof Poolable) {
                ((StateHolder.Mutable) ((Poolable) acquire).getVerifier()).recycled = false;
            }
            return (T) acquire;
        }

        @Override
        public final boolean release(T obj) {
            // The flag and the reset happen before the pool is asked, so an object that a full
            // pool refuses is still marked recycled.
            if (obj instanceof Poolable) {
                ((StateHolder.Mutable) ((Poolable) obj).getVerifier()).recycled = true;
            }
            this.resetter.reset(obj);
            return this.pool.release(obj);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        StateHolder getVerifier();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * i is the most idle objects the SimplePool keeps; objects released beyond that are not kept.
     */
    public static <T extends Poolable> Pool<T> simple(int i, Factory<T> factory) {
        return new FactoryPool<>(new SimplePool(i), factory, (Resetter<T>) (Resetter) EMPTY_RESETTER);
    }
}
