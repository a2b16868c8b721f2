/*
 * Mutable bag of five text fields, each null until set.
 */
package com.telnolor;

public final class ConfigEntry {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
}
