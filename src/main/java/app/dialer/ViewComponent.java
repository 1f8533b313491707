/*
 * View-level component type that joins the two view injectors with Hilt's view component.
 */
package app.dialer;

public abstract class ViewComponent implements c5.ViewInjector, c5.LayoutViewInjector, dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {}
