package com.telnolor;

/**
 * Adds no members; everything comes from PairBase.
 */
public class ViewItemBase extends PairBase {
}
