package com.drarotia.scareyourfriendre;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
