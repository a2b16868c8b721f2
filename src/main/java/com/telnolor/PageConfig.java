/*
 * Holds the house-ad page settings. The flags are boxed Booleans, so each may be null as well as
 * true or false.
 */
package com.telnolor;

import java.util.ArrayList;

/**
 * The house-ad page config read from remote config.
 */
public final class PageConfig {
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public Boolean fourthFlag;
    public int firstNumber;
    public int secondNumber;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public ArrayList entries;
}
