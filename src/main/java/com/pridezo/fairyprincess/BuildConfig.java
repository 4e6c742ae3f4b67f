package com.pridezo.fairyprincess;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
