// Stand-in for AppLovin SDK MaxAdapterResponseParameters: only a type here.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
