package com.mivora.lux.luxmeter.lightmeter;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
