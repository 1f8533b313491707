package com.google.firebase.analytics.connector.internal;

import app.components.ComponentContainer;

// Stand-in for Firebase's AnalyticsConnectorRegistrar (Firebase is not served); only the lambda CompositeHelper calls, answering nothing.
public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
