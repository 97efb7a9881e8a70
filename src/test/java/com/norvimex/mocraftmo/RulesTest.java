/*
 * Plain JUnit tests of two helpers used by the downloads. CacheFileNames builds a pack's file name
 * from an item's title and one of its links, and StreamCopier copies an input stream into an
 * output stream. item sets only the title and the two links on an otherwise empty ContentItem.
 */
package com.norvimex.mocraftmo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norvimex.mocraftmo.model.data.ContentItem;
import com.norvimex.mocraftmo.model.util.CacheFileNames;
import com.norvimex.mocraftmo.model.util.StreamCopier;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The rules under the downloads: the names packs are saved under, and the copy into the file.
 */
public class RulesTest {

    private static ContentItem item(String title, String behaviorLink, String resourceLink) {
        ContentItem item = new ContentItem();
        item.setTitle(title);
        item.setBehaviorLink(behaviorLink);
        item.setResourceLink(resourceLink);
        return item;
    }

    @Test
    public void cacheFileNamesTagThePackKindAndKeepOnlySafeCharacters() {
        // "My Map: 2!" becomes "My_Map__2_": the space, colon, space and exclamation mark each
        // turn into an underscore. Then "_re_" or "_be_" marks the pack kind, and the link's last
        // segment follows with its dots kept.
        ContentItem item = item("My Map: 2!", "files/be.pack.mcpack", "a/pack.zip");
        assertEquals("My_Map__2__re_pack.zip", CacheFileNames.buildCacheFileName(item, false));
        assertEquals("My_Map__2__be_be.pack.mcpack", CacheFileNames.buildCacheFileName(item, true));
        assertEquals("Map_be_pack.mcpack", CacheFileNames.buildCacheFileName(item("Map", "pack.mcpack", ""), true));
        // Only the last path segment of a full URL is used, and no extension is added when it has
        // none.
        assertEquals("Map_be_pack", CacheFileNames.buildCacheFileName(item("Map", "http://example.com/pack", ""), true));
        // An empty or null link for the requested kind gives null instead of a name.
        assertNull(CacheFileNames.buildCacheFileName(item("Map", "pack.mcpack", ""), false));
        assertNull(CacheFileNames.buildCacheFileName(item("Map", null, "a.zip"), true));
    }

    /** An input that records its closing in closed[0]. */
    private static ByteArrayInputStream input(byte[] data, boolean[] closed) {
        // Overrides close only, so reads behave as in a normal ByteArrayInputStream.
        return new ByteArrayInputStream(data) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
    }

    @Test
    public void streamCopierClosesOnlyTheInputAndReportsAFailedWrite() {
        boolean[] inputClosed = {false};
        ByteArrayInputStream in = input(new byte[10_000], inputClosed);
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                // Closing the output fails the test, so the copier must leave it open for its
                // caller.
                throw new AssertionError("the output belongs to the caller");
            }
        };
        // A full 10 000-byte copy returns true, writes every byte unchanged and closes the input.
        assertTrue(StreamCopier.copyStream(in, out));
        assertArrayEquals(new byte[10_000], out.toByteArray());
        assertTrue(inputClosed[0]);

        inputClosed[0] = false;
        OutputStream full = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Every write fails. copyStream must report that as false rather than throw, and
                // still close the input.
                throw new IOException("disk full");
            }
        };
        assertFalse(StreamCopier.copyStream(input(new byte[] {1}, inputClosed), full));
        assertTrue(inputClosed[0]);
    }
}
