// Stand-in for Play Billing's AcknowledgePurchaseParams (com.telnolor name): the purchase token.
package com.telnolor;

public final class AcknowledgeParams {
    public Object value;
}
