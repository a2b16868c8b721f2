// Stand-in for Meta Audience Network Ad: only a type here.
package com.facebook.ads;

public interface Ad {
}
