/*
 * Part of the GIF library stand-in (the real library decodes in native code built for Android
 * devices only): reads a GIF's frames, each as the whole picture after that frame, their delays
 * and the loop count.
 */
package pl.droidsonroids.gif;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class GifDecoder {

    int width;
    int height;
    /** How many times the frames play; 0 for ever. Without a NETSCAPE block they play once. */
    int loopCount = 1;
    /**
     * Every frame is decoded up front and kept here as a full width*height ARGB array. The real
     * library's native decoder instead renders one frame at a time into a bitmap when it is asked
     * for that frame.
     */
    final List<int[]> frames = new ArrayList<int[]>();
    /** Milliseconds each frame shows. */
    final List<Integer> delays = new ArrayList<Integer>();

    private final byte[] data;
    private int pos;

    GifDecoder(byte[] data) throws IOException {
        this.data = data;
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("not a GIF");
        }
        pos = 6;
        width = u16();
        height = u16();
        int flags = u8();
        pos += 2;
        int[] global = (flags & 0x80) != 0 ? colorTable(2 << (flags & 7)) : null;
        int[] canvas = new int[width * height];
        int delay = 0;
        int transparent = -1;
        int dispose = 0;
        while (pos < data.length) {
            int block = u8();
            if (block == 0x21) {
                int label = u8();
                if (label == 0xF9) {
                    u8();
                    int f = u8();
                    delay = u16() * 10;
                    int index = u8();
                    transparent = (f & 1) != 0 ? index : -1;
                    dispose = (f >> 2) & 7;
                    u8();
                } else {
                    for (int size = u8(); size > 0; size = u8()) {
                        if (label == 0xFF && size == 3 && data[pos] == 1) {
                            loopCount = (data[pos + 1] & 0xff) | (data[pos + 2] & 0xff) << 8;
                        }
                        pos += size;
                    }
                }
            } else if (block == 0x2C) {
                int x = u16(), y = u16(), w = u16(), h = u16();
                int f = u8();
                int[] table = (f & 0x80) != 0 ? colorTable(2 << (f & 7)) : global;
                int[] previous = dispose == 3 ? canvas.clone() : null;
                byte[] pixels = lzw(w * h);
                for (int i = 0; i < w * h; i++) {
                    int row = (f & 0x40) != 0 ? interlacedRow(i / w, h) : i / w;
                    int px = pixels[i] & 0xff;
                    if (px != transparent && x + i % w < width && y + row < height) {
                        canvas[(y + row) * width + x + i % w] = table[px];
                    }
                }
                frames.add(canvas.clone());
                delays.add(delay > 10 ? delay : 100);
                if (dispose == 2) {
                    for (int r = y; r < Math.min(height, y + h); r++) {
                        for (int c = x; c < Math.min(width, x + w); c++) {
                            canvas[r * width + c] = 0;
                        }
                    }
                } else if (dispose == 3) {
                    canvas = previous;
                }
                delay = 0;
                transparent = -1;
                dispose = 0;
            } else if (block == 0x3B) {
                break;
            } else {
                throw new IOException("bad GIF block " + block);
            }
        }
        if (frames.isEmpty()) {
            throw new IOException("GIF without frames");
        }
    }

    private int u8() {
        return data[pos++] & 0xff;
    }

    private int u16() {
        return u8() | u8() << 8;
    }

    private int[] colorTable(int n) {
        int[] table = new int[256];
        for (int i = 0; i < n; i++) {
            table[i] = 0xff000000 | u8() << 16 | u8() << 8 | u8();
        }
        return table;
    }

    /** The picture row of the r-th row stored in an interlaced frame h rows high. */
    private static int interlacedRow(int r, int h) {
        int[] start = {0, 4, 2, 1};
        int[] step = {8, 8, 4, 2};
        for (int p = 0; p < 4; p++) {
            int rows = Math.max(0, (h - start[p] + step[p] - 1) / step[p]);
            if (r < rows) {
                return start[p] + r * step[p];
            }
            r -= rows;
        }
        return r;
    }

    /** Decodes the LZW data of one frame into npix colour indexes. */
    private byte[] lzw(int npix) {
        int minCode = u8();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (int size = u8(); size > 0; size = u8()) {
            buf.write(data, pos, size);
            pos += size;
        }
        byte[] in = buf.toByteArray();
        byte[] out = new byte[npix];
        int clear = 1 << minCode;
        int codeSize = minCode + 1;
        int next = clear + 2;
        short[] prefix = new short[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        for (int i = 0; i < clear; i++) {
            suffix[i] = (byte) i;
        }
        int old = -1, first = 0, o = 0, bits = 0, nbits = 0, i = 0;
        while (o < npix) {
            while (nbits < codeSize && i < in.length) {
                bits |= (in[i++] & 0xff) << nbits;
                nbits += 8;
            }
            if (nbits < codeSize) {
                break;
            }
            int code = bits & ((1 << codeSize) - 1);
            bits >>>= codeSize;
            nbits -= codeSize;
            if (code == clear) {
                codeSize = minCode + 1;
                next = clear + 2;
                old = -1;
                continue;
            }
            if (code == clear + 1) {
                break;
            }
            if (old == -1) {
                out[o++] = suffix[code];
                old = first = code;
                continue;
            }
            int inCode = code;
            int sp = 0;
            if (code >= next) {
                stack[sp++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[sp++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[sp++] = (byte) first;
            if (next < 4096) {
                prefix[next] = (short) old;
                suffix[next] = (byte) first;
                next++;
                if (next == 1 << codeSize && codeSize < 12) {
                    codeSize++;
                }
            }
            while (sp > 0 && o < npix) {
                out[o++] = stack[--sp];
            }
            old = inCode;
        }
        return out;
    }
}
