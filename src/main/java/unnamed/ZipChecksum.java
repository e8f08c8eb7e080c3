/*
 * Computes a CRC-32 over a zip file's central directory instead of over the whole file. zipCrc
 * opens the file read-only, findEndOfCentralDirectory scans backwards for the end record and reads
 * the directory's size and offset, and crcOfCentralDirectory streams that byte range through
 * CRC32. The file is closed in a finally block even when parsing throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipChecksum {
    public static long zipCrc(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            return crcOfCentralDirectory(raf, findEndOfCentralDirectory(raf));
        } finally {
            raf.close();
        }
    }

    private static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file)
            throws IOException, ZipException {
        // the end of central directory record is at least 22 bytes long
        long endOfDirectoryIndex = file.length() - 22L;
        if (endOfDirectoryIndex < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }

        // the record may be followed by a comment of up to 64 KiB
        long scanOffset = endOfDirectoryIndex - 65536L;
        if (scanOffset < 0) {
            scanOffset = 0;
        }

        // readInt reads big-endian while zip fields are little-endian, so the signature is
        // byte-reversed before the comparison.
        int endOfCentralDirSignatureReverse = Integer.reverseBytes(101010256);
        // Scans one byte at a time from the latest possible record start back to scanOffset; for
        // example, a 100-byte file starts at offset 78 and gives up below 0.
        for (; ; ) {
            file.seek(endOfDirectoryIndex);
            if (file.readInt() == endOfCentralDirSignatureReverse) {
                break;
            }

            endOfDirectoryIndex--;
            if (endOfDirectoryIndex < scanOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // skip disk numbers and record counts
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);
        file.skipBytes(2);

        EndOfCentralDirectory eocd = new EndOfCentralDirectory();

        // Little-endian unsigned 32-bit field: the bytes are reversed, then masked with
        // 0xffffffffL so values of 2^31 and above do not turn negative.
        eocd.centralDirSize =
                Integer.reverseBytes(file.readInt()) & 0xffffffffL;

        eocd.centralDirOffset =
                Integer.reverseBytes(file.readInt()) & 0xffffffffL;

        return eocd;
    }

    private static long crcOfCentralDirectory(
            RandomAccessFile file, EndOfCentralDirectory eocd) throws IOException {

        CRC32 crc = new CRC32();
        long remaining = eocd.centralDirSize;
        file.seek(eocd.centralDirOffset);
        // Reads in chunks of at most 16384 bytes; for example, a 40000-byte directory is read as
        // 16384, 16384 and then 7232.
        int toRead = (int) Math.min(16384L, remaining);
        byte[] buffer = new byte[16384];

        int read = file.read(buffer, 0, toRead);
        while (read != -1) {
            crc.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }

            toRead = (int) Math.min(buffer.length, remaining);
            read = file.read(buffer, 0, toRead);
        }

        return crc.getValue();
    }

    static final class EndOfCentralDirectory {
        long centralDirOffset;
        long centralDirSize;
    }
}
