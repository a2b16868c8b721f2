package com.telnolor;

/** The billing library's log sink. */
public interface Logger {
    /**
     * LoggerImpl sends debug to d, and info and log to i.
     */
    void d(String message);

    void i(String message);

    void e(String message);

    void debug(String message);

    void info(String message);

    void log(String message);
}
