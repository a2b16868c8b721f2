package com.telnolor;

import android.content.Context;

import com.telnolor.globle.DrinkApplication;

import java.lang.ref.WeakReference;

public final class ScheduledTask implements AdCallback2 {
    public final BaseAdManager host;
    public final WeakReference contextRef;
    public final AdRequest config;
    public final Object token;
    public final AdCallback listener;

    public ScheduledTask(
            final BaseAdManager host,
            final AdRequest config,
            final AdCallback listener,
            final Object token,
            final WeakReference targetRef
    ) {
        super();
        this.host = host;
        this.contextRef = targetRef;
        this.config = config;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final void onResult(final int code) {
        BaseAdManager manager = this.host;
        String name = manager.simpleName;
        StringDecoder.xorToString(new byte[0], new byte[0]);
        AdCallback3 callbacks = AdCallback3.instance;
        if (callbacks.isReady()) {
            WeakReference ref = this.contextRef;
            if (ref.get() == null) {
                StringDecoder.xorToString(new byte[0], new byte[0]);
            } else {
                if (code == 0) {
                    if (DrinkApplication.isAppForeground()) {
                        manager.loadAdWithListener((Context) ref.get(), this.config, this.listener, this.token);
                    } else {

                        StringDecoder.xorToString(new byte[0], new byte[0]);
                        callbacks.getProvider().getClass();
                        if (StartupHelper.state == 2) {
                            StartupHelper.fetchRemoteConfig();
                        }

                        if (callbacks.getProvider() != null && !DrinkApplication.isAppForeground()) {

                            manager.unregisterReceiver2(this.token);
                            manager.onPrepare((AdUnit) this.config.adUnit);
                            manager.startLoad(((Context) ref.get()).getApplicationContext(), this.config, this.listener);
                        }
                    }

                }
            }
        }
    }
}
