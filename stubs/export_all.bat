#!/bin/sh
# Stand-in for the database export batch (the real one exports the redo data with the database's
# own tools): it writes the four files of one export, which DeleteFiles later deletes.
# Arguments: 1 database, 2 user, 3 password, 4 schema, 5 timestamp, 6 data folder (ends in /),
# 7 msg folder name, 8 LOB folder name, 9 LOB file name.
set -e
mkdir -p "$6$7" "$6$8"
echo "redo data of $4 in $1 at $5" > "$6REDODATAS$5.ixf"
echo "export of $4 in $1 at $5 ended" > "$6$7/REDODATAS$5.log"
echo "LOB data of $4 in $1 at $5" > "$6$8/$9$5.001"
echo "export_all $1 $4 $5" > "$6log$5.txt"
