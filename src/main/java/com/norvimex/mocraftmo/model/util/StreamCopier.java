package com.norvimex.mocraftmo.model.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {

    /**
     * Copies all of in to out and returns true only if every read, every write and the final flush
     * succeed. The input stream is always closed; the output stream never is.
     */
    public static boolean copyStream(InputStream in, OutputStream out)
    {
        boolean status = false;

        try {
            try {
                byte[] buf = new byte[4096];
                int len;
                // A read of len bytes writes exactly len bytes, so a short last chunk is not
                // padded. -1 marks end of stream.
                while ((len = in.read(buf)) != -1)
                {
                    out.write(buf, 0, len);
                }
                out.flush();

                status = true;
            }
            catch (FileNotFoundException e) {
                // copy failed, status stays false
            }
            catch (IOException e) {
                // copy failed, status stays false
            }
        } finally {
            // only the input stream is closed here; the caller owns the output stream
            try { in.close(); } catch (IOException e) { e.printStackTrace(); }
        }

        return status;
    }
}
