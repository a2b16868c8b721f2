/*
 * Single-method callback that is handed a Date through updateTimestamp.
 */
package com.telnolor;

import java.util.Date;

public interface ConsentDispatcher {
    void updateTimestamp(Date date);
}
