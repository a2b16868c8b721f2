package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

public class SoundPlayer {

    /*******************************************************************
     * Handles instantiating and releasing
     * the media player instance
     *******************************************************************/

    public static SoundPlayer instance = null;
    public static final Object lock = new Object();
    public boolean pending;
    public Object player;

    public SoundPlayer(TextBuffer textBuffer) {
        pending = true;
        player = textBuffer;
    }


    public SoundPlayer() { }
    public static SoundPlayer getInstance() {
        if(instance == null) {
            instance = new SoundPlayer();
            instance.pending = false;
        }
        return instance;
    }

    public void onResume() { }
    public void onPause() { }

    public void markPending() {
        pending = true;
    }

    public boolean isPlaying() {
        synchronized (lock) {
            if (player == null) {return false;}
            return ((MediaPlayer)player).isPlaying();
        }
    }

    public void releasePlayer() {
        synchronized (lock) {
            if (player != null) {
                ((MediaPlayer) player).release();
                player = null;
            }
        }
    }

    public void stopPlayer() {
        synchronized (lock) {
            if (player != null){ ((MediaPlayer) player).stop(); }
        }
    }

    public void clearPending(){
        pending = false;
    }

    public void playSound(Context context, int resId) {
        if (pending) {
            synchronized (lock) {
                if (player != null) { ((MediaPlayer) player).start(); }
            }
        } else {
            synchronized (lock) {
                if (player != null) { ((MediaPlayer) player).release(); }
                player = MediaPlayer.create(context, resId);
                if (player != null) {
                    ((MediaPlayer)player).start();
                    ((MediaPlayer)player).setOnCompletionListener(new PlaybackCompletionListener());
                }
            }
        }
        pending = false;
    }


    /*******************************************************************
     * Logs billing events unless initialization failed
     *******************************************************************/

    public void logBillingEvent(zzhe event) {
        if (pending) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }

        try {
            ((EventLogger)player).log(new Event(event));

        } catch (Throwable t) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }

    /*******************************************************************
     * Recycles a resource directly or posts it to the handler
     *******************************************************************/

    public synchronized void releaseMessage(final Resource msg, final boolean isSuccessful) {
        if (!pending && !isSuccessful) {
            pending = true;
            msg.recycle();
            pending = false;
        } else {
            ((Handler)player).obtainMessage(1, msg).sendToTarget();
        }
    }

    /*******************************************************************
     * Writes data to the output buffer
     *******************************************************************/

    public void writeByte(final byte b) {
        ((TextBuffer)player).append(String.valueOf(b));
    }

    public void writeChar(final char c) {
        ((TextBuffer)player).ensureCapacity(((TextBuffer)player).size, 1);
        ((TextBuffer)player).size++;
       ((char[]) ((TextBuffer)player).array)[((TextBuffer)player).size - 1] = c;
    }

    public void writeInt(final int x) {
        ((TextBuffer)player).append(String.valueOf(x));
    }

    public void writeLong(final long x) {
        ((TextBuffer)player).append(String.valueOf(x));
    }

    public void writeShort(final short x) {
        ((TextBuffer)player).append(String.valueOf(x));
    }

    public void writeString(final String val) {
        Intrinsics.checkNotNullParameter(val, "");
        ((TextBuffer)player).append(val);
    }

    public void writeQuotedString(final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final TextBuffer code = ((TextBuffer)player);
        final int sl = value.length();
        int extra = sl + 2; // include room for start and end quotes
        code.ensureCapacity(code.size, extra);

        final char[] ca = (char[]) code.array;
        int startPos = code.size;
        int outPos = startPos + 1;
        ca[startPos] = '"';
        value.getChars(0, sl, ca, outPos);

        int end = outPos + sl;
        int pos = outPos;
        while (pos < end) {
            char c = ca[pos];
            if (c >= EscapeTable.flags.length || EscapeTable.flags[c] == 0) {
                pos++;
                continue;
            }

            // an escape is needed: rewrite the rest of the value char by char
            final int length = value.length();
            for (int i = pos - outPos; i < length; i++) {
                code.ensureCapacity(pos, 2);
                char ch = value.charAt(i);
                if (ch < EscapeTable.flags.length) {
                    byte flag = EscapeTable.flags[ch];
                    if (flag != 0) {
                        // flag 1 means a replacement string, otherwise the flag is the escape char
                        if (flag == 1) {
                            final String escape = EscapeTable.replacements[ch];
                            Intrinsics.checkNotNull(escape);
                            code.ensureCapacity(pos, escape.length());
                            escape.getChars(0, escape.length(), (char[]) code.array, pos);
                            pos = code.size = escape.length() + pos;
                            continue;
                        }
                        final char[] buf = (char[]) code.array;
                        buf[pos] = '\\';
                        buf[pos + 1] = (char) flag;
                        pos += 2;
                        code.size = pos;
                        continue;
                    }
                }
                ((char[]) code.array)[pos++] = ch;
            }

            code.ensureCapacity(pos, 1);
            ((char[]) code.array)[pos] = '"';
            code.size = pos + 1;
            return;
        }

        ca[end] = '"';
        code.size = end + 1;
    }
}
