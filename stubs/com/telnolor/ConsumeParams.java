// Stand-in for Play Billing's ConsumeParams (com.telnolor name): the purchase token.
package com.telnolor;

public final class ConsumeParams {
    public Object value;
}
