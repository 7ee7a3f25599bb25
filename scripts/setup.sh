#!/usr/bin/env bash
# Installs the Debian packages the build needs (aapt2, framework-res.apk, unzip) when they are missing.
set -euo pipefail
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip
fi
