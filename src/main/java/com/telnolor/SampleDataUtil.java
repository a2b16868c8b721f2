/*
 * Static adapters onto a sample output: seekTo does nothing, readSampleData forwards to zzb with a
 * trailing 0, and writeSampleData forwards to zzd with a trailing 0.
 */
package com.telnolor;

import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzj;

public abstract class SampleDataUtil {
    public static void seekTo(zzagh output, long j) {
    }

    public static int readSampleData(zzagh output, zzj input, int i, boolean z) {
        try {
            // Any throwable from zzb, checked ones included, passes through rethrow unchanged.
            return output.zzb(input, i, z, 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void writeSampleData(zzagh output, zzer data, int i) {
        output.zzd(data, i, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown without wrapping; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
