/*
 * Top-level component contract. It connects Hilt's application entry points to three abstract
 * methods: the fragment-context flag set comes from c, the retained-component builder from d, and
 * the service-component builder from a. A concrete subclass supplies all three.
 */
package app.dialer;

public abstract class ApplicationComponent implements AppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public abstract java.util.Set<Boolean> c();
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder d();
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder a();

    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return c();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Hilt calls this to start the retained component for each new activity scope.
        return d();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return a();
    }
}
