// Stand-in for Play Billing's QueryProductDetailsParams.Builder (com.telnolor name).
package com.telnolor;

import java.util.List;

public final class ProductDetailsQueryBuilder {
    public List productList;
}
