package com.adjust.sdk;

// Stand-in for the Adjust SDK failure report (Adjust is not served).
public class AdjustEventFailure {
    public String message;
}
