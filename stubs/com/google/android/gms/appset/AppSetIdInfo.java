// Stand-in for Google Play services App Set AppSetIdInfo: only a type here.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
