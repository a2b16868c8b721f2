// Stand-in for Play Billing's service connection (com.telnolor name). Reached only if a real Play Store binds:
// it reports billing unavailable and unbinds; on disconnect it tells the listener.
package com.telnolor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientListener listener;

    public ServiceConnectionImpl(BillingClientImpl client, BillingClientListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.state = 0;
        try {
            client.context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
        }
        listener.onBillingSetupFinished(BillingResponse.SERVICE_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.state = 0;
        listener.onBillingServiceDisconnected();
    }
}
