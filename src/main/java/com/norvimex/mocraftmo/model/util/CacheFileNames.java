package com.norvimex.mocraftmo.model.util;

import com.norvimex.mocraftmo.model.data.ContentItem;

public class CacheFileNames {

    /**
     * Returns null when the chosen link is null or empty. For title "My Map" and resource link
     * "a/pack.zip", this gives "My_Map_re_pack.zip".
     */
    public static String buildCacheFileName(ContentItem contentItem, boolean isBehavior) {

        final String result;
        final String link =
                isBehavior ?
                        contentItem.getBehaviorLink() :
                        contentItem.getResourceLink();

        if (isEmpty(link)) {
            result = null;
        }
        else {
            // <title>_be_<stem><ext> or <title>_re_<stem><ext>
            // a dot before the last slash (in the host, say) starts no extension
            final String ext = link.lastIndexOf(".") > link.lastIndexOf("/") ? link.substring(link.lastIndexOf(".")) : "";
            final StringBuilder b = new StringBuilder();
            b.append(contentItem.getTitle());
            b.append("_");
            b.append(isBehavior ? "be_" : "re_");
            b.append(fileStem(link));
            b.append(ext);

            result = sanitizeFileName(b.toString());
        }

        return result;
    }

    private static String sanitizeFileName(final String fileName) {
        // Every character other than an ASCII letter, digit, dot or hyphen becomes an underscore,
        // including spaces.
        return fileName.replaceAll("[^a-zA-Z0-9.-]", "_");
    }

    /**
     * Takes the text between the last slash and the last dot, for example "pack" from
     * "a/pack.zip"; with no dot after the last slash, the text up to the end.
     */
    private static String fileStem(String link) {

        String result = "";

        if (!isEmpty(link)) {
            final int slashIndex = link.lastIndexOf("/");
            final int dotIndex = link.lastIndexOf(".");
            result =
                    link.substring(
                            slashIndex + 1,
                            dotIndex <= slashIndex ? link.length() : dotIndex);
        }

        return result;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }
}
