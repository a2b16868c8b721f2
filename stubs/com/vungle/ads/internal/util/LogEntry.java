// Stand-in for Vungle SDK internal class com.vungle.ads.internal.util.LogEntry: only a type here.
package com.vungle.ads.internal.util;

public class LogEntry {
}
