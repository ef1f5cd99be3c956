// A small replacement for the GIF encoder the app's GIF sharing uses, which is not served here.
// Written from the app's calls: only the members GifSaveConsumer uses.
package gif;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * GifSaveConsumer writes the file's blocks itself and calls these steps. Frames are mapped onto a fixed 256-colour palette (3 bits red, 3 green, 2 blue) and the pixels
 * are LZW-compressed as GIF89a requires.
 */
public final class GifEncoder {
    public int width;
    public int height;
    public int repeat;
    public int delay;
    public int colorDepth;
    public int sampleSize;
    public boolean started;
    public boolean firstFrame;
    public boolean sizeSet;
    public boolean[] usedEntry;
    public OutputStream out;
    public Bitmap image;
    /** The frame's pixels as red, green, blue bytes. */
    public byte[] pixels;
    /** One palette index a pixel. */
    public byte[] indexedPixels;
    public byte[] colorTab;

    /** Reads the frame, scaled to the GIF's size when it differs. */
    public void getImagePixels() {
        Bitmap frame = image;
        if (frame.getWidth() != width || frame.getHeight() != height) {
            frame = Bitmap.createScaledBitmap(frame, width, height, true);
        }
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        pixels = new byte[argb.length * 3];
        for (int i = 0; i < argb.length; i++) {
            pixels[i * 3] = (byte) (argb[i] >> 16);
            pixels[i * 3 + 1] = (byte) (argb[i] >> 8);
            pixels[i * 3 + 2] = (byte) argb[i];
        }
    }

    /** Builds the palette and maps every pixel to its entry. */
    public void analyzePixels() {
        colorTab = new byte[256 * 3];
        for (int i = 0; i < 256; i++) {
            colorTab[i * 3] = (byte) ((i >> 5 & 7) * 255 / 7);
            colorTab[i * 3 + 1] = (byte) ((i >> 2 & 7) * 255 / 7);
            colorTab[i * 3 + 2] = (byte) ((i & 3) * 255 / 3);
        }
        indexedPixels = new byte[pixels.length / 3];
        for (int i = 0; i < indexedPixels.length; i++) {
            int r = pixels[i * 3] & 0xff;
            int g = pixels[i * 3 + 1] & 0xff;
            int b = pixels[i * 3 + 2] & 0xff;
            // Each pixel keeps its top 3 red, 3 green and 2 blue bits, e.g. (200, 100, 50) gives
            // 6<<5 | 3<<2 | 0 = 204, whose palette entry is (218, 109, 0). The encoder this
            // imitates instead builds a palette fitted to each frame.
            int index = (r >> 5) << 5 | (g >> 5) << 2 | b >> 6;
            indexedPixels[i] = (byte) index;
            usedEntry[index] = true;
        }
        // 2^(7+1) = 256 palette entries.
        colorDepth = 7;
    }

    public void writePalette() throws IOException {
        out.write(colorTab, 0, colorTab.length);
    }

    /** Loop extension: the animation repeats "repeat" times (0 forever). */
    public void writeNetscapeExt() throws IOException {
        out.write(0x21);
        out.write(0xff);
        out.write(11);
        for (char c : "NETSCAPE2.0".toCharArray()) {
            out.write(c);
        }
        out.write(3);
        out.write(1);
        writeShort(repeat);
        out.write(0);
    }

    /** Frame delay in hundredths of a second, no transparency. */
    public void writeGraphicCtrlExt() throws IOException {
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        out.write(0);
        writeShort(delay);
        out.write(0);
        out.write(0);
    }

    public void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write(value >> 8 & 0xff);
    }

    // LZW state: the code width follows what a decoder's table size is when it reads each code.
    private int codeSize;
    private int decoderSize;
    private boolean firstCode;
    private int bitBuffer;
    private int bitCount;
    private final byte[] block = new byte[255];
    private int blockLength;

    /** The frame's palette indexes as LZW-compressed data sub-blocks. */
    public void writePixels() throws IOException {
        final int minCodeSize = 8;
        final int clear = 1 << minCodeSize;
        out.write(minCodeSize);
        bitBuffer = 0;
        bitCount = 0;
        blockLength = 0;
        HashMap<Integer, Integer> table = new HashMap<>();
        int next = clear + 2;
        codeSize = minCodeSize + 1;
        emit(clear, minCodeSize);
        int prefix = indexedPixels[0] & 0xff;
        for (int i = 1; i < indexedPixels.length; i++) {
            int k = indexedPixels[i] & 0xff;
            int key = prefix << 8 | k;
            Integer code = table.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            emit(prefix, minCodeSize);
            if (next < 4096) {
                table.put(key, next++);
            } else {
                emit(clear, minCodeSize);
                table.clear();
                next = clear + 2;
            }
            prefix = k;
        }
        emit(prefix, minCodeSize);
        emit(clear + 1, minCodeSize);
        if (bitCount > 0) {
            writeByte(bitBuffer & 0xff);
        }
        flushBlock();
        out.write(0);
    }

    private void emit(int code, int minCodeSize) throws IOException {
        int clear = 1 << minCodeSize;
        bitBuffer |= code << bitCount;
        bitCount += codeSize;
        while (bitCount >= 8) {
            writeByte(bitBuffer & 0xff);
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
        if (code == clear) {
            codeSize = minCodeSize + 1;
            decoderSize = clear + 2;
            firstCode = true;
        } else if (firstCode) {
            firstCode = false;
        } else if (decoderSize < 4096) {
            decoderSize++;
            if ((decoderSize & (1 << codeSize) - 1) == 0 && decoderSize < 4096) {
                codeSize++;
            }
        }
    }

    private void writeByte(int b) throws IOException {
        block[blockLength++] = (byte) b;
        if (blockLength == 255) {
            flushBlock();
        }
    }

    private void flushBlock() throws IOException {
        if (blockLength > 0) {
            out.write(blockLength);
            out.write(block, 0, blockLength);
            blockLength = 0;
        }
    }
}
