/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), job J37 (AllWinner file list):
 * writes the SD card's media database sunxi.db, which the app downloads from
 * :8082/tmp/sqlite/sunxi.db and reads with "select * from MediaFile where type in (...) order by
 * time desc" (columns file, time, type, size). The file is a plain SQLite 3 database in the
 * documented file format: page 1 holds the schema (sqlite_master), page 2 the MediaFile table,
 * each a single table-leaf b-tree page; the page size grows (up to 64 KiB) to fit the rows.
 */
package standins.dashcam;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class SqliteFile {
    static final String CREATE = "CREATE TABLE MediaFile(file TEXT, time INTEGER, type TEXT, size INTEGER)";

    private SqliteFile() {
    }

    /** rows: {file (String), time (Long, seconds), type (String), size (Long)}. */
    static byte[] mediaDatabase(List<Object[]> rows) {
        List<byte[]> schemaCells = new ArrayList<>();
        schemaCells.add(cell(1, record(new Object[]{"table", "MediaFile", "MediaFile", 2L, CREATE})));
        List<byte[]> tableCells = new ArrayList<>();
        long rowid = 1;
        for (Object[] row : rows) {
            tableCells.add(cell(rowid++, record(row)));
        }
        int pageSize = 4096;
        while (pageSize < 65536 && (!fits(schemaCells, pageSize, 100) || !fits(tableCells, pageSize, 0))) {
            pageSize *= 2;
        }
        while (!fits(tableCells, pageSize, 0) && !tableCells.isEmpty()) {
            tableCells.remove(tableCells.size() - 1); // more rows than one 64 KiB page holds
        }
        byte[] db = new byte[pageSize * 2];
        header(db, pageSize, 2);
        leaf(db, 0, pageSize, 100, schemaCells);
        leaf(db, pageSize, pageSize, 0, tableCells);
        return db;
    }

    private static boolean fits(List<byte[]> cells, int pageSize, int headerOffset) {
        int need = headerOffset + 8;
        for (byte[] c : cells) {
            need += 2 + c.length;
            if (c.length > pageSize - 35) {
                return false;
            }
        }
        return need <= pageSize;
    }

    private static void header(byte[] db, int pageSize, int pages) {
        byte[] magic = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(magic, 0, db, 0, 16);
        put16(db, 16, pageSize == 65536 ? 1 : pageSize);
        db[18] = 1; // write version: legacy
        db[19] = 1; // read version: legacy
        db[20] = 0; // reserved bytes per page
        db[21] = 64;
        db[22] = 32;
        db[23] = 32;
        put32(db, 24, 1); // file change counter
        put32(db, 28, pages); // database size in pages
        put32(db, 40, 1); // schema cookie
        put32(db, 44, 4); // schema format
        put32(db, 56, 1); // UTF-8
        put32(db, 92, 1); // version-valid-for = change counter
        put32(db, 96, 3040001);
    }

    /** A table b-tree leaf page at offset base; its header starts at headerOffset within the page. */
    private static void leaf(byte[] db, int base, int pageSize, int headerOffset, List<byte[]> cells) {
        int h = base + headerOffset;
        db[h] = 0x0D;
        put16(db, h + 1, 0);
        put16(db, h + 3, cells.size());
        db[h + 7] = 0;
        int content = pageSize;
        int ptr = h + 8;
        for (byte[] c : cells) {
            content -= c.length;
            System.arraycopy(c, 0, db, base + content, c.length);
            put16(db, ptr, content);
            ptr += 2;
        }
        put16(db, h + 5, content == 65536 ? 0 : content);
    }

    private static byte[] cell(long rowid, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, payload.length);
        varint(out, rowid);
        out.writeBytes(payload);
        return out.toByteArray();
    }

    private static byte[] record(Object[] values) {
        ByteArrayOutputStream types = new ByteArrayOutputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object v : values) {
            if (v == null) {
                varint(types, 0);
            } else if (v instanceof String) {
                byte[] b = ((String) v).getBytes(StandardCharsets.UTF_8);
                varint(types, 2L * b.length + 13);
                body.writeBytes(b);
            } else {
                long n = ((Number) v).longValue();
                if (n == 0) {
                    varint(types, 8);
                } else if (n == 1) {
                    varint(types, 9);
                } else if (n >= -128 && n <= 127) {
                    varint(types, 1);
                    writeBig(body, n, 1);
                } else if (n >= -32768 && n <= 32767) {
                    varint(types, 2);
                    writeBig(body, n, 2);
                } else if (n >= -8388608 && n <= 8388607) {
                    varint(types, 3);
                    writeBig(body, n, 3);
                } else if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
                    varint(types, 4);
                    writeBig(body, n, 4);
                } else if (n >= -(1L << 47) && n < (1L << 47)) {
                    varint(types, 5);
                    writeBig(body, n, 6);
                } else {
                    varint(types, 6);
                    writeBig(body, n, 8);
                }
            }
        }
        byte[] t = types.toByteArray();
        int headerLen = t.length + 1;
        if (headerLen > 127) {
            headerLen = t.length + 2;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        varint(out, headerLen);
        out.writeBytes(t);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static void writeBig(ByteArrayOutputStream out, long v, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            out.write((int) (v >>> (8 * i)) & 0xff);
        }
    }

    /** SQLite varint (values below 2^56 here): big-endian 7-bit groups, high bit set on all but the last. */
    private static void varint(ByteArrayOutputStream out, long v) {
        if (v < 0 || v >= (1L << 56)) {
            throw new IllegalArgumentException("varint " + v);
        }
        int n = 1;
        while (n < 8 && (v >>> (7 * n)) != 0) {
            n++;
        }
        for (int i = n - 1; i >= 0; i--) {
            int group = (int) (v >>> (7 * i)) & 0x7f;
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    private static void put16(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 8);
        b[off + 1] = (byte) v;
    }

    private static void put32(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
