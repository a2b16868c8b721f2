package com.telnolor;

/** Holds the billing logger that PurchaseUtils.getLogger() hands out. */
public final class LoggerHolder {
    public static final LoggerHolder INSTANCE = new LoggerHolder();
    /**
     * Not final, so another logger can be put in place.
     */
    public LoggerImpl logger = new LoggerImpl();

    private LoggerHolder() {
    }
}
