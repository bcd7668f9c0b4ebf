# Writes the public.xml that pins each resource to its number in R.java.
BEGIN { print "<resources>" }
/ class / { type = $(NF - 1) }
/ int / {
    sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>"
    if (type == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
}
END { print "</resources>" }
