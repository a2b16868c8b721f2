// Stand-in for AppLovin SDK EventListener: named only by code the app never runs (hub cases, unused files); no-op members.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    public interface Factory {
        EventListener create(Call call);
    }
}
