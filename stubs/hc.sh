#!/usr/bin/env bash
# Stand-in for the HC, the host program that starts the wizard and answers its requests; not the
# real HC. It copies INFO to the wizard's hcInfo, starts the wizard and, while it runs, answers each
# request: Backup writes backup.log into the request's folder, Exit gets no answer, and any other
# command fails.
# Usage: stubs/hc.sh -upgrade|-install TMP WORK [INFO]   (INFO defaults to stubs/hcInfo)
set -u
if [ $# -lt 3 ]; then
    echo "usage: $0 -upgrade|-install TMP WORK [INFO]" >&2
    exit 2
fi
here=$(cd "$(dirname "$0")" && pwd)
mode=$1 tmp=$2 work=$3 info=${4:-$here/hcInfo}

# The wizard joins its file names to TMP with a backslash, so on Linux they lie beside TMP; only
# the answer, hcFlag, lies inside TMP, where the wizard watches for it.
answer() {
    printf '%s\n' "$1" > "$tmp/hcFlag.part" && mv -f "$tmp/hcFlag.part" "$tmp/hcFlag"
}

serve() {
    [ -e "$tmp\\uwFlag" ] || return 0
    rm -f "$tmp\\uwFlag"
    command=$(sed -n 's/^Command = //p' "$tmp\\uwRequest")
    folder=$(sed -n 's/^Folder = //p' "$tmp\\uwRequest")
    echo "HC: request $command, folder $folder"
    case $command in
        Backup)
            if [ -d "$folder" ]; then
                { date; ls -A "$folder"; } > "$folder/backup.log"
                answer 0
            else
                answer 1
            fi ;;
        Exit) ;;
        *) answer 1 ;;
    esac
}

cp "$info" "$tmp\\hcInfo" || exit 1
java -jar "$here/../002_upgradewizard/target/upgradewizard.jar" "$mode" "$tmp" "$work" &
wizard=$!
while kill -0 "$wizard" 2>/dev/null; do
    serve
    sleep 0.2
done
serve
wait "$wizard"
