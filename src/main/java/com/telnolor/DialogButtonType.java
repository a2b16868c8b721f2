/*
 * Names the three button slots a dialog can have: positive, neutral and negative.
 */
package com.telnolor;

public enum DialogButtonType {

    POSITIVE,

    NEUTRAL,

    NEGATIVE
}
