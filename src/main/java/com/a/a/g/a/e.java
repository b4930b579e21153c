/*
 * Decodes an image: a reader built on it yields a header, a level and data that b.a splits into
 * blocks. Each block goes through the corrector in field a, the data bytes are joined, and d.a
 * turns them, with header, level and hints, into a result. On failure the public method reruns on
 * the same reader after a fixed series of calls on it, and marks that result with i(true).
 */
package com.a.a.g.a;

import java.util.Map;

public final class e {
    private final com.a.a.b.b.c a = new com.a.a.b.b.c(com.a.a.b.b.a.e);

    private com.a.a.b.e a(a reader, Map<com.a.a.e, ?> map) throws com.a.a.f, com.a.a.d {
        j header = reader.b();
        f level = reader.a().a();
        b[] blocks = b.a(reader.c(), header, level);
        // Sums every block's data count first so resultBytes is sized exactly; blocks with 10 and
        // 12 data bytes give 22.
        int i = 0;
        for (b block : blocks) {
            i += block.a();
        }
        byte[] resultBytes = new byte[i];
        int i2 = 0;
        for (b block : blocks) {
            byte[] blockBytes = block.b();
            int dataCount = block.a();
            a(blockBytes, dataCount);
            int i3 = 0;
            while (i3 < dataCount) {
                resultBytes[i2] = blockBytes[i3];
                i3++;
                i2++;
            }
        }
        return d.a(resultBytes, header, level, map);
    }

    private void a(byte[] bytes, int i) throws com.a.a.d {
        int[] values = new int[bytes.length];
        for (int i2 = 0; i2 < bytes.length; i2++) {
            values[i2] = bytes[i2] & 255;
        }
        try {
            // Passes the count of non-data bytes (26 total with 19 data gives 7); only the first i
            // corrected values are copied back into bytes.
            this.a.a(values, bytes.length - i);
            for (int i3 = 0; i3 < i; i3++) {
                bytes[i3] = (byte) values[i3];
            }
        } catch (com.a.a.b.b.d ignored) {
            throw com.a.a.d.a();
        }
    }

    public com.a.a.b.e a(com.a.a.b.b image, Map<com.a.a.e, ?> map) throws com.a.a.f, com.a.a.d {
        a reader = new a(image);
        try {
            return a(reader, map);
        } catch (com.a.a.f | com.a.a.d firstError) {
            // Retry once; if that fails too, the first error is reported
            try {
                reader.d();
                reader.a(true);
                reader.b();
                reader.a();
                reader.e();
                com.a.a.b.e result = a(reader, map);
                i metadata = new i(true);
                result.a(metadata);
                return result;
            } catch (com.a.a.f | com.a.a.d ignored) {
                throw firstError;
            }
        }
    }
}
