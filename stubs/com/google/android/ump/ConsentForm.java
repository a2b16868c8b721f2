// Stand-in for Google UMP ConsentForm; only a type here (no form is ever needed).
package com.google.android.ump;

public interface ConsentForm {
}
