/*
 * Service-level component type that combines the call-service and FCM-service injectors with
 * Hilt's service component.
 */
package app.dialer;

public abstract class ServiceComponent implements y3.CallServiceInjector, h4.FcmServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}
