// Stand-in for Play Billing's ProductDetails.PricingPhases (com.telnolor name).
package com.telnolor;

import java.util.ArrayList;

public final class PricingPhase {
    public ArrayList<PricingPhaseItem> phaseList = new ArrayList<>();
    public ArrayList<PricingPhaseItem> pricingPhaseList = phaseList;
}
