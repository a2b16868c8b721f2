package com.telnolor;

/**
 * What a job subscription is told when the job completes.
 */
public interface Options {
}
