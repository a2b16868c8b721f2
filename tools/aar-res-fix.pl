# perl -0777 -pi aar-res-fix.pl FILE...: makes current AARs' values readable by aapt 1 (idempotent).
BEGIN {
  local $/ = "\n";
  our %known;
  for (`aapt dump resources /usr/share/android-framework-res/framework-res.apk 2>/dev/null`) {
    $known{$1} = 1 if /spec resource 0x0101[0-9a-f]{4} android:attr\/(\w+)/;
  }
}
our %known;
s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
s{(<attr)\s+format="[^"]*"(\s+name="android:[^"]+"\s*/>)}{$1$2}g;
s{(<attr)(\s+name="android:[^"]+")\s+format="[^"]*"(\s*/>)}{$1$2$3}g;
s{<attr name="android:(\w+)"\s*/>}{$known{$1} ? $& : "<attr name=\"android_$1\"/>"}ge;
s{<item name="android:(\w+)"[^>]*>[^<]*</item>\s*}{$known{$1} ? $& : ""}ge;
