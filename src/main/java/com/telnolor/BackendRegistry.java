package com.telnolor;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap factories;
    public final AdUnit factoryProvider;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        AdUnit adUnit = new AdUnit(context, 16);
        this.factories = new HashMap();
        this.factoryProvider = adUnit;
        this.config = backendConfig;
    }

    /**
     * A backend is created once per name and reused afterwards. A name with no factory returns
     * null and is looked up again on the next call. The method is synchronized so each name gets
     * exactly one backend.
     */
    public final synchronized TransportBackend getBackend(String str) {
        CctBackendFactory factory;
        TransportBackend transportBackend;
        if (this.factories.containsKey(str)) {
            transportBackend = (TransportBackend) this.factories.get(str);
        } else {
            factory = this.factoryProvider.getFactory(str);
            if (factory == null) {
                transportBackend = null;
            } else {
                BackendConfig backendConfig = this.config;
                transportBackend = factory.create(new BackendContext(backendConfig.applicationContext,
                        backendConfig.wallClock, backendConfig.monotonicClock, str));
                this.factories.put(str, transportBackend);
            }
        }
        return transportBackend;
    }
}
