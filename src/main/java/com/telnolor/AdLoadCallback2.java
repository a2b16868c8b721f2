/*
 * Holds the context of one mediated ad load: the service, start time, handler, ad unit id,
 * parameters, format and listener. When it is called back with a success flag, a value and an
 * error, it hands all of these in one call to a static method of MediationServiceImpl.
 */
package com.telnolor;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback2 implements com.applovin.impl.s4.b {

    public final MediationServiceImpl mediationService;

    public final long startTime;

    public final com.applovin.impl.mediation.h adapter;

    public final String adUnitId;

    public final com.applovin.impl.d5 parameters;

    public final MaxAdFormat adFormat;

    public final com.applovin.impl.c5.a_2 listener;

    public AdLoadCallback2(MediationServiceImpl mediationServiceImpl, long startTime, com.applovin.impl.mediation.h adapter, String adUnitId, com.applovin.impl.d5 parameters, MaxAdFormat maxAdFormat, com.applovin.impl.c5.a_2 listener) {
        this.mediationService = mediationServiceImpl;
        this.startTime = startTime;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.parameters = parameters;
        this.adFormat = maxAdFormat;
        this.listener = listener;
    }

    @Override
    public final void a(boolean success, Object value, Object error) {
        com.applovin.impl.mediation.h adHandler = this.adapter;
        String str = this.adUnitId;
        MaxAdFormat maxAdFormat = adFormat;
        com.applovin.impl.c5.a_2 callback = listener;
        MediationServiceImpl.f(mediationService, startTime, adHandler, str, this.parameters, maxAdFormat, callback, success, (String) value, (MaxError) error);
    }
}
