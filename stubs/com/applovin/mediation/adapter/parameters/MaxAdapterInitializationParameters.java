// Stand-in for AppLovin SDK MaxAdapterInitializationParameters: only a type here.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
