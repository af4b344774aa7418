/*
 * Encodes bytes to standard Base64 text and decodes it back, using an encode table and a decode
 * table that static initialisers fill once. Encoding turns each 3-byte group into 4 symbols, pads
 * a short final group with 61, and can insert the CRLF separator after every 76 symbols. Decoding
 * first drops every byte that is neither a table symbol nor padding, then rebuilds 3 bytes from
 * each 4-symbol group.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class Base64Codec {

    static byte[] lineSeparator;

    static {
        try {
            lineSeparator = "\r\n".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private static byte[] decodeTable;
    private static byte[] encodeTable;

    static {
        // Every slot starts at -1 so isBase64Char can reject it; the loops then give A-Z the
        // values 0-25, a-z 26-51 and 0-9 52-61.
        decodeTable = new byte[255];
        encodeTable = new byte[64];
        for (int i = 0; i < 255; i++)
            decodeTable[i] = -1;

        for (int i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');

        for (int i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);

        for (int i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
        // encodeTable is the inverse of decodeTable, with 62 and 63 mapping to the same two
        // symbols that decodeTable maps back to 62 and 63.
        for (int i = 0; i <= 25; i++)
            encodeTable[i] = (byte) ('A' + i);

        int x = 0;
        for (int i = 26; i <= 51; i++) {
            encodeTable[i] = (byte) ('a' + x);
            x++;
        }
        x = 0;
        for (int i = 52; i <= 61; i++) {
            encodeTable[i] = (byte) ('0' + x);
            x++;
        }
        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    /**
     * Accepts the padding byte 0x3d or any non-negative byte that has a decode value; the b >= 0
     * test keeps negative bytes out of the table index.
     */
    private static boolean isBase64Char(byte b) {
        return b == 0x3d || (b >= 0 && decodeTable[b] != -1);
    }

    /**
     * encode
     */
    public static byte[] encode(byte raw[]) {
        return encodeWithLineBreaks(raw, false);
    }

    /**
     * Output is 4 bytes per started 3-byte group, so 5 input bytes (40 bits: one group plus 16
     * bits) give 8. With line breaks, one separator is added per started 76-symbol line, so 60
     * input bytes give 80 symbols, 2 lines and 84 bytes.
     */
    public static byte[] encodeWithLineBreaks(byte raw[], boolean addLineBreaks) {
        byte encoded[] = null;
        int bitsLeft = raw.length * 8;
        int remaining = bitsLeft % 24;
        int groupsOfThree = bitsLeft / 24;
        int encodedBytes;
        if (remaining != 0)
            encodedBytes = 4 * (groupsOfThree + 1);
        else
            encodedBytes = 4 * groupsOfThree;
        int totalLines = 0;
        if (addLineBreaks) {
            if (lineSeparator.length == 0)
                totalLines = 0;
            else
                totalLines = (int) Math.ceil((float) encodedBytes / 76F);
            encodedBytes += lineSeparator.length * totalLines;
        }
        encoded = new byte[encodedBytes];
        byte currentBytes[] = new byte[3];
        int currentOffset = 0;
        int nextBreak = 76;
        int lines = 0;
        int lineStart = 0;
        int i = 0;
        for (; i < groupsOfThree; i++) {
            currentOffset = i * 3;
            currentBytes[0] = raw[currentOffset];
            currentBytes[1] = raw[currentOffset + 1];
            currentBytes[2] = raw[currentOffset + 2];
            // Worked example for input 77, 97, 110: 77>>2 = 19, (97>>4)|(77&3)<<4 = 22,
            // (110>>6)|(97&15)<<2 = 5 and 110&63 = 46 give T, W, F, u.
            byte one = (byte) (currentBytes[0] & 3);
            byte two = (byte) (currentBytes[1] & 15);
            byte three;
            // Java's >> on a negative byte copies the sign bit into the high bits, so the XOR with
            // 192 (and below 240 and 252) clears those copied bits. For example, byte -1 shifted
            // is still -1, and -1 ^ 192 leaves 63.
            if ((currentBytes[0] & -128) == 0) {
                three = (byte) (currentBytes[0] >> 2);
            } else {
                byte three_tmp = (byte) (currentBytes[0] >> 2);
                three = (byte) (three_tmp ^ 192);
            }
            byte six;
            if ((currentBytes[1] & -128) == 0) {
                six = (byte) (currentBytes[1] >> 4);
            } else {
                byte six_tmp = (byte) (currentBytes[1] >> 4);
                six = (byte) (six_tmp ^ 240);
            }
            byte eight;
            if ((currentBytes[2] & -128) == 0) {
                eight = (byte) (currentBytes[2] >> 6);
            } else {
                byte eight_tmp = (byte) (currentBytes[2] >> 6);
                eight = (byte) (eight_tmp ^ 252);
            }
            byte tooffset = (byte) (currentBytes[2] & 63);
            encoded[lineStart] = encodeTable[three];
            encoded[lineStart + 1] = encodeTable[six | one << 4];
            encoded[lineStart + 2] = encodeTable[eight | two << 2];
            encoded[lineStart + 3] = encodeTable[tooffset];
            lineStart += 4;
            // After 76 symbols the separator is copied in and nextBreak moves past it; with the
            // 2-byte separator the second break falls at 2*76 + 2 = 154.
            if (addLineBreaks && lineStart == nextBreak) {
                System.arraycopy(lineSeparator, 0, encoded, lineStart, lineSeparator.length);
                lines++;
                nextBreak = (lines + 1) * 76 + lineSeparator.length * lines;
                lineStart += lineSeparator.length;
            }
        }

        currentOffset = i * 3;
        // When 8 or 16 bits are left over, one byte gives two symbols and two 61 pads, and two
        // bytes give three symbols and one pad.
        if (remaining == 8) {
            currentBytes[0] = raw[currentOffset];
            byte one = (byte) (currentBytes[0] & 3);
            byte three_tmp;
            if ((currentBytes[0] & -128) == 0)
                three_tmp = (byte) (currentBytes[0] >> 2);
            else
                three_tmp = (byte) (currentBytes[0] >> 2 ^ 192);
            encoded[lineStart] = encodeTable[three_tmp];
            encoded[lineStart + 1] = encodeTable[one << 4];
            encoded[lineStart + 2] = 61;
            encoded[lineStart + 3] = 61;

        } else if (remaining == 16) {
            currentBytes[0] = raw[currentOffset];
            currentBytes[1] = raw[currentOffset + 1];
            byte one = (byte) (currentBytes[0] & 3);
            byte two = (byte) (currentBytes[1] & 15);
            byte three_tmp;
            if ((currentBytes[0] & -128) == 0)
                three_tmp = (byte) (currentBytes[0] >> 2);
            else
                three_tmp = (byte) (currentBytes[0] >> 2 ^ 192);
            byte six_tmp;
            if ((currentBytes[1] & -128) == 0)
                six_tmp = (byte) (currentBytes[1] >> 4);
            else
                six_tmp = (byte) (currentBytes[1] >> 4 ^ 240);
            encoded[lineStart] = encodeTable[three_tmp];
            encoded[lineStart + 1] = encodeTable[six_tmp | one << 4];
            encoded[lineStart + 2] = encodeTable[two << 2];
            encoded[lineStart + 3] = 61;
        }
        // A final line shorter than 76 gets its separator at the array's end. For example, with 60
        // input bytes the loop stops at 82 after one break, so bytes 82 and 83 take the second
        // separator.
        if (addLineBreaks && lines < totalLines)
            System.arraycopy(lineSeparator, 0, encoded, encoded.length - lineSeparator.length, lineSeparator.length);
        return encoded;
    }

    /**
     * decode
     */
    public static byte[] decode(byte text[]) {
        // Line breaks and other non-alphabet bytes are removed first, so output from
        // encodeWithLineBreaks decodes directly.
        byte ignored[] = stripInvalidChars(text);
        byte raw[] = null;
        int rawOffset = 0;
        if (ignored.length == 0) {
            raw = new byte[0];
        } else {
            int groupsOfFour = ignored.length / 4;
            int length = ignored.length;
            // trailing padding does not count towards the output size
            while (ignored[length - 1] == 61) {
                if (--length == 0)
                    return new byte[0];
            }
            raw = new byte[length - groupsOfFour];
            for (int i = 0; i < groupsOfFour; i++) {
                int offset = i * 4;
                byte four = ignored[offset + 2];
                byte five = ignored[offset + 3];
                byte one = decodeTable[ignored[offset]];
                byte two = decodeTable[ignored[offset + 1]];
                // A 61 in the third slot means the group carried one byte, and a 61 in the fourth
                // slot means it carried two.
                if (four != 61 && five != 61) {
                    byte three = decodeTable[four];
                    byte last = decodeTable[five];
                    raw[rawOffset] = (byte) (one << 2 | two >> 4);
                    raw[rawOffset + 1] = (byte) ((two & 0xf) << 4 | (three >> 2) & 0xf);
                    raw[rawOffset + 2] = (byte) (three << 6 | last);
                } else if (four == 61) {
                    raw[rawOffset] = (byte) (two >> 4 | one << 2);
                } else if (five == 61) {
                    byte three = decodeTable[four];
                    raw[rawOffset] = (byte) (one << 2 | two >> 4);
                    raw[rawOffset + 1] = (byte) ((two & 0xf) << 4 | (three >> 2) & 0xf);
                }
                rawOffset += 3;
            }
        }
        return raw;
    }

    /**
     * Keeps only the bytes that isBase64Char accepts, in a new array trimmed to the count kept.
     */
    static byte[] stripInvalidChars(byte text[]) {
        byte ignored[] = new byte[text.length];
        int ii = 0;
        for (int i = 0; i < text.length; i++) {
            if (isBase64Char(text[i]))
                ignored[ii++] = text[i];
        }
        byte casted[] = new byte[ii];
        System.arraycopy(ignored, 0, casted, 0, ii);
        return casted;
    }
}
