package com.telnolor;

/**
 * Where an event goes: its backend, priority and extras.
 */
public class TransportContext {
    public String backendName;
    public int priority;
    public byte[] extras;
}
