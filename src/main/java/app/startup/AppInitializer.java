/*
 * Runs each component initializer named in a metadata Bundle once, in dependency order.
 * initializeFromMetadata collects the class names whose value equals the androidx_startup string
 * and that implement ComponentInitializer, then calls initialize on each. initialize builds
 * dependencies depth first, caches each result by class in initialized, and detects cycles through
 * the set of classes on the current path. The process-wide instance is created lazily by
 * getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class AppInitializer {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    /**
     * The set holds only the classes on the current initialization path; finished results live in
     * initialized.
     */
    public final <T> T initialize(Class<? extends ComponentInitializer<?>> cls, Set<Class<?>> set) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already on the path means a loop. If A depends on B and B depends on A,
            // initializing A adds A, the recursion into B adds B, and B's dependency A is then
            // found in the set.
            if (set.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            // An already initialized class returns its cached result without creating a new
            // initializer.
            if (!this.initialized.containsKey(cls)) {
                set.add(cls);
                try {
                    // The initializer needs an accessible no-argument constructor; any failure
                    // here becomes a StartupException.
                    ComponentInitializer<?> initializer = (ComponentInitializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!this.initialized.containsKey(dependency)) {
                                // Dependencies are built before create runs, so an initializer can
                                // rely on their results already being in initialized.
                                initialize(dependency, set);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // Removing the class after success keeps the path accurate for sibling
                    // branches. If A depends on B and C, and both depend on D, D is built once
                    // under B and later found in initialized when C asks for it.
                    set.remove(cls);
                    this.initialized.put(cls, result);
                } catch (Throwable th) {
                    // Each recursion level wraps again, so an error three dependencies deep
                    // arrives nested three StartupExceptions deep.
                    throw new StartupException(th);
                }
            } else {
                result = this.initialized.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return (T) result;
    }

    public AppInitializer(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void initializeFromMetadata(Bundle bundle) {
        // Only keys whose value equals this resource string are treated as initializer class
        // names; other metadata entries are skipped.
        String string = this.context.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet<>();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class<ComponentInitializer> initializerClass = ComponentInitializer.class;
                        Class component = Class.forName(str);
                        // Classes that do not implement ComponentInitializer are ignored, while a
                        // name with no matching class throws ClassNotFoundException, which is
                        // wrapped below.
                        if (initializerClass.isAssignableFrom(component)) {
                            this.discovered.add(component);
                        }
                    }
                }
                // One path set serves the whole loop, because each successful initialize leaves it
                // empty again.
                for (Class component : (HashSet<Class>) this.discovered) {
                    initialize(component, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
