/*
 * Abstract TaskScheduler subtype that declares no members of its own.
 */
package com.telnolor;

public abstract class BaseScheduler extends TaskScheduler {
}
