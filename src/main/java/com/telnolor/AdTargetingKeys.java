/*
 * Holds twenty-two lettered keys, keyA to keyV, plus a primary and a secondary key, as
 * compile-time String constants. Java inlines such constants into each class that uses them, so a
 * changed value only takes effect where the users are recompiled.
 */
package com.telnolor;

/**
 * Targeting keys of the ad requests; the hidden names are not in the code, each carries a plain name.
 */
public final class AdTargetingKeys {
    public static final String keyA = "ad_key_a";
    public static final String keyB = "ad_key_b";
    public static final String keyC = "ad_key_c";
    public static final String keyD = "ad_key_d";
    public static final String keyE = "ad_key_e";
    public static final String keyF = "ad_key_f";
    public static final String keyG = "ad_key_g";
    public static final String keyH = "ad_key_h";
    public static final String keyI = "ad_key_i";
    public static final String keyJ = "ad_key_j";
    public static final String keyK = "ad_key_k";
    public static final String keyL = "ad_key_l";
    public static final String keyM = "ad_key_m";
    public static final String keyN = "ad_key_n";
    public static final String keyO = "ad_key_o";
    public static final String keyP = "ad_key_p";
    public static final String keyQ = "ad_key_q";
    public static final String keyR = "ad_key_r";
    public static final String keyS = "ad_key_s";
    public static final String keyT = "ad_key_t";
    public static final String keyU = "ad_key_u";
    public static final String keyV = "ad_key_v";
    /**
     * primary and secondary are the only keys outside the lettered "ad_key_" pattern.
     */
    public static final String primary = "ad_primary";
    public static final String secondary = "ad_secondary";
}
