package com.jalrolia.MicheaCrawfordLW;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
