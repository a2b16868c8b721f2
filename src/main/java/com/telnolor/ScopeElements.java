package com.telnolor;

public final class ScopeElements {
    public static final ScopeElements instance = new ScopeElements();

    /** A fresh supervisor job, so the coroutine is not a child of the scope's job. */
    public kotlinx.coroutines.CompletableJob create() {
        // With no parent the job stands alone, and one failed child does not cancel its siblings.
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }
}
