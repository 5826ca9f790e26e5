#!/bin/sh
# Packs src/main/res into target/resources.ap_ under the ids that R.java holds,
# and takes the classes of androidx.test:monitor out of their AAR for the tests.
set -e
mkdir -p target/monitor
(cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
awk '/ class [a-z]+ /{t=$(NF-1)} /static int/{n=$4; if (t == "style") gsub(/_/, ".", n); print "com.w247.app:" t "/" n " = " substr($6, 1, 10)}' \
  src/main/java/com/w247/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1/org/robolectric/android-all/$2/android-all-$2.jar" \
  --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
