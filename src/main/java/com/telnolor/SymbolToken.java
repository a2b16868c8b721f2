package com.telnolor;

/** A named marker value (kotlinx's internal Symbol). */
public final class SymbolToken {
    public final String symbol;

    public SymbolToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Angle brackets set markers apart from plain strings when printed.
        return "<" + this.symbol + ">";
    }
}
