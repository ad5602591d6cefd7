#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of the AARs that Maven resolved on the class path,
# links their res with the app's through Debian's aapt, and tells Robolectric where the result lies.
set -eu
t=$PWD/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=()
unpack() { # $1 aar, $2 where its classes go
    local d=$t/aar/$(basename "$1" .aar)
    rm -rf "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*'
    done
    aar_dir=$d
}
for a in $(tr ':' ' ' < "$t/aar-main.txt"); do
    unpack "$a" "$t/classes"
    if [ -d "$aar_dir/res" ]; then
        # aapt v1 reads <id name="x"/> in values only as an item.
        sed -i 's/<id name=/<item type="id" name=/g' "$aar_dir"/res/values/values.xml 2>/dev/null || true
        res+=(-S "$aar_dir/res")
    fi
    if [ -s "$aar_dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar_dir/AndroidManifest.xml")")
    fi
done
for a in $(tr ':' '\n' < "$t/aar-test.txt" | grep -vxFf <(tr ':' '\n' < "$t/aar-main.txt")); do
    unpack "$a" "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.app.urdustatus\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
